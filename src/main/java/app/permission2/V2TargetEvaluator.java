package app.permission2;

/** Decides, from the configuration, whether forms are targeted; the second version. */
public class V2TargetEvaluator implements SessionCallback {
    public SessionConfig config;
    public boolean debug;
    public boolean enabled = true;
    public EvaluatorConfig last;

    @Override
    public void setConfig(SessionConfig config) {
        this.config = config;
    }

    @Override
    public boolean isActive() {
        return enabled && config != null;
    }

    @Override
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void report(EvaluatorConfig message) {
        last = message;
    }
}
