/*
 * Holds per-app state and creates an EventCounter lazily for each integer key on first request,
 * reusing it afterwards. onStart reports false.
 */
package app.measurement;

import java.util.HashSet;

public final class ConsentCache extends AbstractStartable {

    public String appId;

    public HashSet ids;

    public androidx.collection.a_2 cache;

    public Long minimumTimestamp;

    public Long maximumTimestamp;

    public ConsentCache(MeasurementUploader measurementUploader) {
        super(measurementUploader);
    }

    @Override
    public final boolean onStart() {
        return false;
    }

    /**
     * The cache must be assigned before calling. A new counter is bound to this object and the
     * current appId and kept for later calls with the same key.
     */
    public final EventCounter getOrCreateEntry(Integer key) {
        if (this.cache.containsKey(key)) {
            return (EventCounter) this.cache.get(key);
        }
        EventCounter eventCounter = new EventCounter(this, this.appId);
        this.cache.put(key, eventCounter);
        return eventCounter;
    }
}
