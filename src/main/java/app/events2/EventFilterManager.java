package app.events2;

/** The agent's event filter: enabled and started once the shared state is ready (what it filters is not in this copy). */
public final class EventFilterManager {
    public static final EventFilterManager INSTANCE = new EventFilterManager();
    public static volatile boolean enabled;

    private EventFilterManager() {
    }

    public void start() {
    }
}
