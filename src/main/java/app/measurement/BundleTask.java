/*
 * Runnable that, when run, calls MeasurementUploader.checkInitialized on the service's event store
 * and then saves the bundle for the origin with saveEventParams.
 */
package app.measurement;

import android.os.Bundle;

public final class BundleTask implements Runnable {
    public final MeasurementServiceImpl service;
    public final String origin;
    public final Bundle bundle;

    public BundleTask(MeasurementServiceImpl service, String origin, Bundle bundle) {
        this.service = service;
        this.origin = origin;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        EventStore eventStore = service.measurementContext.database;
        MeasurementUploader.checkInitialized(eventStore);
        eventStore.saveEventParams(this.bundle, origin);
    }
}
