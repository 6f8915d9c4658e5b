package app.session;

import app.measurement.DelayedDispatchTask;
import app.measurement.SessionTracker2;

/** The session tracker's pending pause: the delayed task that ends the session unless cancelled. */
public final class PrefsStore {
    public final SessionTracker2 owner, tracker;
    public DelayedDispatchTask pendingTask;

    public PrefsStore(SessionTracker2 owner) {
        this.owner = owner;
        this.tracker = owner;
    }

    /** Cancels the pending task, if any. */
    public final void stop() {
        if (pendingTask != null && owner.handler != null) {
            owner.handler.removeCallbacks(pendingTask);
        }
        pendingTask = null;
    }
}
