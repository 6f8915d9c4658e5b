/*
 * Runnable that passes the stored event and time to the tracker's updateSessionState with false
 * and clears the tracker's lastEvent. It then queues a kind 1 CallbackTask with null on the
 * measurement manager.
 */
package app.measurement;

public final class SessionResetTask implements Runnable {
    public final ScreenViewTracker service;
    public final ConditionalEvent session;
    public final long timeMillis;

    public SessionResetTask(ScreenViewTracker screenViewTracker, ConditionalEvent conditionalEvent, long j) {
        this.service = screenViewTracker;
        this.session = conditionalEvent;
        this.timeMillis = j;
    }

    @Override
    public final void run() {
        this.service.updateSessionState(this.session, false, this.timeMillis);
        this.service.lastEvent = null;
        MeasurementManager manager = this.service.getMeasurementManager();
        // The manager must be on its own thread and started; otherwise requireStarted throws
        // before the task is queued, although the tracker updates above have already happened.
        manager.checkThread();
        manager.requireStarted();
        manager.queueTask(new CallbackTask(manager, null, 1));
    }
}
