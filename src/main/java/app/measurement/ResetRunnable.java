/*
 * When run, calls the EventManager's resetAnalyticsData with the stored timestamp and true, then
 * asks its service client for the app instance id, passing a fresh, empty AtomicReference.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class ResetRunnable implements Runnable {
    public final EventManager owner;
    public final long timestamp;

    public ResetRunnable(EventManager owner, long timestamp) {
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        EventManager eventManager = owner;
        long time = timestamp;
        eventManager.resetAnalyticsData(time, true);
        eventManager.getServiceClient().requestAppInstanceId(new AtomicReference<>());
    }
}
