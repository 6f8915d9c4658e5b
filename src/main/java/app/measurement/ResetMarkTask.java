/*
 * Runnable that sets the tracker's lastEvent back to its lastTaggedScreen.
 */
package app.measurement;

public final class ResetMarkTask implements Runnable {
    public final ScreenViewTracker owner;

    public ResetMarkTask(ScreenViewTracker screenViewTracker) {
        this.owner = screenViewTracker;
    }

    @Override
    public final void run() {
        ScreenViewTracker screenViewTracker = this.owner;
        screenViewTracker.lastEvent = screenViewTracker.lastTaggedScreen;
    }
}
