/*
 * Runnable that passes the event through the service's sanitizeEvent. It then hands the sanitized
 * event and the app metadata to handleEvent on whichever thread runs the task.
 */
package app.measurement;

public final class DatabaseTask implements Runnable {
    public final MeasurementServiceImpl service;
    public final EventParcel event;
    public final AppMetadata3 metadata;

    public DatabaseTask(MeasurementServiceImpl measurementService, EventParcel eventParcel, AppMetadata3 appMetadata3) {
        this.service = measurementService;
        this.event = eventParcel;
        this.metadata = appMetadata3;
    }

    @Override
    public final void run() {
        MeasurementServiceImpl measurementService = this.service;
        measurementService.handleEvent(measurementService.sanitizeEvent(this.event), this.metadata);
    }
}
