/*
 * Wraps a stored-entry lookup for an app id, origin and name as a Callable, so the query can run
 * on an executor and its result can be collected later.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class ServiceCallTask implements Callable {
    public final MeasurementServiceImpl service;
    public final String appId;
    public final String origin;
    public final String name;

    public ServiceCallTask(MeasurementServiceImpl service, String appId, String origin, String name) {
        this.service = service;
        this.appId = appId;
        this.origin = origin;
        this.name = name;
    }

    @Override
    public final Object call() {
        MeasurementServiceImpl service = this.service;
        // The context must be initialized and the store checked before queryEntries is called;
        // both steps run on every call.
        MeasurementUploader.initialize(service.measurementContext);
        EventStore store = service.measurementContext.database;
        MeasurementUploader.assertValid(store);
        return store.queryEntries(appId, origin, name);
    }
}
