/*
 * Runnable that gets the event dispatcher from the service and calls ensureConnected and then
 * checkConnected on it. It then queues a BundleQueryTask carrying the name, filter, enabled flag,
 * fresh app metadata and the receiver, so results reach the receiver later, not from run.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class AppEventTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final com.google.android.gms.internal.measurement.f1_2 receiver;
    public final String name;
    public final String filter;
    public final boolean enabled;

    public AppEventTask(AppMeasurementDynamiteService appMeasurementDynamiteService, com.google.android.gms.internal.measurement.f1_2 resultReceiver, String str, String str2, boolean z) {
        this.service = appMeasurementDynamiteService;
        this.receiver = resultReceiver;
        this.name = str;
        this.filter = str2;
        this.enabled = z;
    }

    @Override
    public final void run() {
        MeasurementManager manager = this.service.a_5.getEventDispatcher();
        manager.ensureConnected();
        manager.checkConnected();
        // buildAppMetadata(false) is evaluated when run executes, not when the task is created.
        manager.dispatch(new BundleQueryTask(manager, this.name, this.filter, manager.buildAppMetadata(false), this.enabled, this.receiver));
    }
}
