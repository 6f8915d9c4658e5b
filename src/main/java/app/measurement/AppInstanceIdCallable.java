/*
 * Callable that initializes the service's measurement context on every call. It then looks up the
 * app instance id for the metadata's app id and returns it wrapped in a ConsentParcel.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {
    public final MeasurementServiceImpl service;
    public final AppMetadata3 metadata;

    public AppInstanceIdCallable(MeasurementServiceImpl measurementService, AppMetadata3 appMetadata3) {
        this.service = measurementService;
        this.metadata = appMetadata3;
    }

    @Override
    public final Object call() {
        MeasurementServiceImpl measurementService = this.service;
        MeasurementUploader.initialize(measurementService.measurementContext);
        return new ConsentParcel(measurementService.measurementContext.getAppInstanceId(this.metadata.appId));
    }
}
