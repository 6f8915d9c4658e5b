/*
 * Callable that loads the stored events for one app ID from the owner's event store.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class AppIdCallable implements Callable {
    public final String appId;
    public final MeasurementServiceImpl owner;

    public AppIdCallable(MeasurementServiceImpl measurementServiceImpl, String appId) {
        this.owner = measurementServiceImpl;
        this.appId = appId;
    }

    @Override
    public final Object call() {
        MeasurementServiceImpl measurementServiceImpl = this.owner;
        // The measurement context must be initialized and its database checked before use, so both
        // steps come before the read.
        MeasurementUploader.initialize(measurementServiceImpl.measurementContext);
        EventStore eventStore = measurementServiceImpl.measurementContext.database;
        MeasurementUploader.assertValid(eventStore);
        return eventStore.loadEvents(this.appId);
    }
}
