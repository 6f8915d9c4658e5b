package app.events2;

/** The agent's event filter: enabled and started once the shared state is ready. */
public final class EventFilterManager {
    public static final EventFilterManager INSTANCE = new EventFilterManager();
    public static volatile boolean enabled;
    public volatile boolean started;

    private EventFilterManager() {
    }

    public void start() {
        started = enabled;
    }
}
