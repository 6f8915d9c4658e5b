/*
 * Runnable that ends every timer at a fixed timestamp and then clears the tracker's lastEvent.
 */
package app.measurement;

public final class ResetTask implements Runnable {
    public final ScreenViewTracker owner;
    public final long timestamp;

    public ResetTask(ScreenViewTracker screenViewTracker, long timestamp) {
        this.owner = screenViewTracker;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        ScreenViewTracker screenViewTracker = this.owner;
        ((AppMeasurementImpl) screenViewTracker.delegate).getDelegate().endAllTimers(this.timestamp);
        // The cast needs the delegate to be an AppMeasurementImpl, or it throws
        // ClassCastException; timers end before lastEvent is cleared.
        screenViewTracker.lastEvent = null;
    }
}
