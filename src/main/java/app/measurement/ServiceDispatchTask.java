/*
 * Runnable that dispatches an event with app metadata through the manager's client and then
 * flushes the manager. With no client it logs a warning and returns without dispatching. When
 * omitEvent is set it passes null in place of the event.
 */
package app.measurement;

import butterknife.ViewCollections$1;

import com.google.android.gms.common.internal.Preconditions;

public final class ServiceDispatchTask implements Runnable {
    public final MeasurementManager manager;
    public final AppMetadata3 metadata;
    public final boolean omitEvent;
    public final EventParcel event;

    public ServiceDispatchTask(MeasurementManager measurementManager, AppMetadata3 appMetadata3, boolean z, EventParcel eventParcel, String str) {
        this.manager = measurementManager;
        this.metadata = appMetadata3;
        this.omitEvent = z;
        this.event = eventParcel;
    }

    @Override
    public final void run() {
        MeasurementManager measurementManager = this.manager;
        AppMeasurementClient client = measurementManager.client;
        if (client == null) {
            AppLogger logger = measurementManager.getLogger();
            int seed = androidx.biometric.r0_2.z();
            String message = androidx.biometric.r0_2.A(12, 5,
                    seed * 5 % seed != 0 ? ViewCollections$1.b(120, 31, "")
                    : "");
            logger.warn.logMessage(message);
            return;
        }
        // Checked only after a client is found, so a missing client is logged instead of failing
        // on null metadata.
        Preconditions.checkNotNull(this.metadata);
        MeasurementManager measurementManager2 = this.manager;
        AppMetadata3 appMetadata3 = this.metadata;
        EventParcel eventParcel = this.omitEvent ? null : this.event;
        measurementManager2.dispatchEvent(client, eventParcel, appMetadata3);
        // Runs only after dispatchEvent, and is skipped on the no-client path.
        this.manager.flush();
    }
}
