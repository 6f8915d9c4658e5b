/*
 * Moves work onto the session tracker's scheduler by posting an InitializeRunnable that receives
 * this task, so the stored timestamp and delay travel with it. owner.tracker must be a
 * SessionTracker2, or the cast fails.
 */
package app.measurement;

import app.session.PrefsStore;

public final class DelayedDispatchTask implements Runnable {
    public final PrefsStore owner;
    public final long timestamp;
    public final long delay;

    public DelayedDispatchTask(PrefsStore owner, long timestamp, long delay) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.delay = delay;
    }

    @Override
    public final void run() {
        SessionTracker2 tracker = (SessionTracker2) owner.tracker;
        tracker.getScheduler().post(new InitializeRunnable(this));
    }
}
