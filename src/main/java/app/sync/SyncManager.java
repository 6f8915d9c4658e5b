package app.sync;

/** The agent's sync: its task runs on the app's executor once the shared state is ready (startup3.MultiHandler). */
public final class SyncManager {
    public static final SyncManager INSTANCE = new SyncManager();

    private SyncManager() {
    }
}
