/*
 * Runnable that, on the uploader's worker thread, adds or updates the stored record for one app's
 * metadata through the service's MeasurementUploader.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public final class EventDispatchTask2 implements Runnable {
    public final AppMetadata3 payload;
    public final MeasurementServiceImpl service;

    public EventDispatchTask2(MeasurementServiceImpl service, AppMetadata3 payload) {
        this.service = service;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MeasurementServiceImpl svcImpl = this.service;
        // initialize is called on the service's uploader before it is used, and again just before
        // the upsert.
        MeasurementUploader.initialize(svcImpl.measurementContext);
        MeasurementUploader uploader = svcImpl.measurementContext;
        AppMetadataCache sched = uploader.getExecutor();
        // Run this task on the uploader's executor, since upsertAppRecord follows only after this
        // check.
        sched.checkOnWorkerThread();
        MeasurementUploader.initialize(uploader);
        AppMetadata3 meta = this.payload;
        String pkg = meta.appId;
        // An empty or null appId stops the task here, before any record is written.
        Preconditions.checkNotEmpty(pkg);
        uploader.upsertAppRecord(meta);
    }
}
