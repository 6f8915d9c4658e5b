/*
 * Runnable that forwards its stored receiver, event and name to the event dispatcher reached
 * through the service's a_5 field. The dispatch therefore runs on whichever thread executes this
 * task. Apart from its four constructor values, the task holds no state.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceUploadTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final f1_2 receiver;
    public final EventParcel event;
    public final String name;

    public ServiceUploadTask(AppMeasurementDynamiteService service, f1_2 receiver, EventParcel event, String name) {
        this.service = service;
        this.receiver = receiver;
        this.event = event;
        this.name = name;
    }

    public final void run() {
        this.service.a_5.getEventDispatcher().dispatch(this.receiver, this.event, this.name);
    }
}
