/*
 * Dispatches a conditional user property through the service's measurement context. It first calls
 * MeasurementUploader.initialize on that context, then picks the dispatch path by whether the
 * property carries a value.
 */
package app.measurement;

public final class ConditionalDispatchTask
        implements Runnable {
    public final ConditionalUserPropertyParcel event;
    public final MeasurementServiceImpl owner;
    public final AppMetadata3 callback;

    public ConditionalDispatchTask(
            MeasurementServiceImpl owner,
            ConditionalUserPropertyParcel event,
            AppMetadata3 callback) {
        this.owner = owner;
        this.event = event;
        this.callback = callback;
    }

    @Override
    public final void run() {
        MeasurementUploader.initialize(owner.measurementContext);
        // A null property value selects dispatchWithoutValue; any other value selects
        // dispatchWithValue.
        if (event.value.getValue() == null) {
            owner.measurementContext.dispatchWithoutValue(event, callback);
        } else {
            owner.measurementContext.dispatchWithValue(this.event, this.callback);
        }
    }
}
