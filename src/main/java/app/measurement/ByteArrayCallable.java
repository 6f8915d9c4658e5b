/*
 * Callable that initializes the service's measurement context. It checks that the context's cache
 * helper is initialized, flushes it, and then calls unsupportedOperation on the helper's host.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class ByteArrayCallable implements Callable<byte[]> {
    public final MeasurementServiceImpl service;

    public ByteArrayCallable(MeasurementServiceImpl measurementService, EventParcel eventParcel, String str) {
        this.service = measurementService;
    }

    @Override
    public final byte[] call() {
        MeasurementServiceImpl measurementService = this.service;
        MeasurementUploader.initialize(measurementService.measurementContext);
        CacheHelper cacheHelper = measurementService.measurementContext.cacheHelper;
        // The helper must pass this check before flush is called on it.
        MeasurementUploader.checkInitialized(cacheHelper);
        cacheHelper.flush();
        ((AppMeasurementImpl) cacheHelper.host).unsupportedOperation();
        throw null;
    }
}
