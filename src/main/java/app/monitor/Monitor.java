package app.monitor;

/** The agent's monitor: enabled and started once the shared state is ready (what it monitors is not in this copy). */
public final class Monitor {
    public static final Monitor INSTANCE = new Monitor();
    public static volatile boolean enabled;

    private Monitor() {
    }

    public void start() {
    }
}
