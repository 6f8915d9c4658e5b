/*
 * Defers SessionTimer.endTimerInternal for the named timer until the task runs, passing the
 * timestamp captured when the task was created.
 */
package app.measurement;

public final class DeferredCallTask implements Runnable {
    public final SessionTimer owner;
    public final String name;
    public final long timestamp;

    public DeferredCallTask(SessionTimer owner, String name, long timestamp) {
        this.owner = owner;
        this.name = name;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        SessionTimer.endTimerInternal(this.owner, this.name, this.timestamp);
    }
}
