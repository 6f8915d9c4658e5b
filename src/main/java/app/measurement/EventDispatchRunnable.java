package app.measurement;

public final class EventDispatchRunnable implements Runnable {
    public final MeasurementServiceImpl owner;
    public final AppMetadata event;

    public EventDispatchRunnable(MeasurementServiceImpl measurementServiceImpl, AppMetadata appMetadata) {
        this.owner = measurementServiceImpl;
        this.event = appMetadata;
    }

    @Override
    public final void run() {
        MeasurementServiceImpl measurementServiceImpl = this.owner;
        MeasurementUploader.initialize(measurementServiceImpl.measurementContext);
        measurementServiceImpl.measurementContext.processRequest(this.event);
    }
}
