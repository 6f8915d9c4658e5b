/*
 * Runs a filtered query against the measurement event store on whatever thread calls it: call()
 * prepares the uploader with the owning service's measurement context, checks the store, then
 * returns the result of queryWithFilters for the stored package name, key and value.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class ClearUserDataTask implements Callable {
    public final MeasurementServiceImpl owner;
    public final String packageName;
    public final String key;
    public final String value;

    public ClearUserDataTask(MeasurementServiceImpl measurementServiceImpl, String packageName, String key, String value) {
        this.owner = measurementServiceImpl;
        this.packageName = packageName;
        this.key = key;
        this.value = value;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        MeasurementServiceImpl owner = this.owner;
        // Setup runs before the database field is read, so the store is taken from an already
        // initialized context.
        MeasurementUploader.initialize(owner.measurementContext);
        EventStore store = owner.measurementContext.database;
        MeasurementUploader.assertValid(store);
        return store.queryWithFilters(this.packageName, this.key, this.value);
    }
}
