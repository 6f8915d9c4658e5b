/*
 * Runnable that, when run, starts a session on its EventManager's sessionManager.
 */
package app.measurement;

public final class CleanupTask implements Runnable {
    public final EventManager owner;

    public CleanupTask(EventManager eventManager) {
        this.owner = eventManager;
    }

    @Override
    public final void run() {
        this.owner.sessionManager.startSession();
    }
}
