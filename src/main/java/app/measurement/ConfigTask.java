/*
 * Defers one timer start: the constructor captures the owner, name and timestamp, and run passes
 * them unchanged to SessionTimer.startTimerInternal.
 */
package app.measurement;

public final class ConfigTask implements Runnable {
    public final SessionTimer owner;
    public final String name;
    public final long timestamp;

    public ConfigTask(SessionTimer owner, String name, long timestamp) {
        this.owner = owner;
        this.name = name;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        SessionTimer.startTimerInternal(this.owner, this.name, this.timestamp);
    }
}
