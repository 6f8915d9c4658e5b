package app.monitor;

/** The agent's monitor: enabled and started once the shared state is ready. */
public final class Monitor {
    public static final Monitor INSTANCE = new Monitor();
    public static volatile boolean enabled;
    public volatile boolean started;

    private Monitor() {
    }

    public void start() {
        started = enabled;
    }
}
