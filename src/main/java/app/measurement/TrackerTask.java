package app.measurement;

/** The worker's side of a screen change on resume (kind 0: the fallback screen is dropped). */
public final class TrackerTask implements Runnable {
    public final ScreenViewTracker owner;
    public final int kind;

    public TrackerTask(ScreenViewTracker owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            owner.lastTaggedScreen = null;
        }
    }
}
