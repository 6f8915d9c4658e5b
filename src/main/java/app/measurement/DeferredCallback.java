/*
 * Runnable that carries an EventParcel and an event name to the owner's measurementContext: when
 * run it first calls MeasurementUploader.initialize on that context, then passes both values to
 * handleEvent.
 */
package app.measurement;

public final class DeferredCallback implements Runnable {
    public final EventParcel callback;
    public final String eventName;
    public final MeasurementServiceImpl owner;

    public DeferredCallback(MeasurementServiceImpl owner, EventParcel callback, String eventName) {
        this.owner = owner;
        this.callback = callback;
        this.eventName = eventName;
    }

    @Override
    public final void run() {
        MeasurementUploader.initialize(this.owner.measurementContext);
        this.owner.measurementContext.handleEvent(this.callback, this.eventName);
    }
}
