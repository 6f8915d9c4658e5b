package metrics;

/** The bytes the event store uses and the most it may use (DataTransport's StorageMetrics). */
public final class StorageSize {
    public final long usedBytes;
    public final long maxBytes;

    public StorageSize(long usedBytes, long maxBytes) {
        this.usedBytes = usedBytes;
        this.maxBytes = maxBytes;
    }
}
