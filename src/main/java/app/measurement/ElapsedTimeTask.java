package app.measurement;

/** On a screen's resume: the running timers count from the given time again. */
public final class ElapsedTimeTask implements Runnable {
    public final SessionTimer owner;
    public final long timestamp;

    public ElapsedTimeTask(SessionTimer owner, long timestamp) {
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        owner.resetStartTimes(timestamp);
    }
}
