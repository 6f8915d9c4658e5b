/*
 * Runnable that initializes the service's MeasurementUploader context through the static
 * initialize, then has that context apply policy for the stored app metadata.
 */
package app.measurement;

public final class PolicyApplyTask implements Runnable {
    public final MeasurementServiceImpl service;
    public final AppMetadata3 metadata;

    public PolicyApplyTask(MeasurementServiceImpl service, AppMetadata3 metadata) {
        this.service = service;
        this.metadata = metadata;
    }

    public final void run() {
        MeasurementUploader.initialize(this.service.measurementContext);
        this.service.measurementContext.applyPolicy(this.metadata);
    }
}
