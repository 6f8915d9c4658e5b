package metrics;

/** The store-wide part of a report: its storage size (DataTransport's GlobalMetrics). */
public final class StorageInfo {
    public final StorageSize size;

    public StorageInfo(StorageSize size) {
        this.size = size;
    }
}
