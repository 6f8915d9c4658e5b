package app.cache3;

/** The event store's limits (RowValue is the one kind): storage size, load batch, critical-section wait, clean-up age, blob size per row. */
public abstract class CacheConfig {

    /** DataTransport's EventStoreConfig.DEFAULT: 10 MB of storage, loads of 200, a 10 s wait, clean-up after 7 days, 80 KB of blob per row. */
    public static final CacheConfig DEFAULT = new RowValue(10L * 1024 * 1024, 200, 10000, 7L * 24 * 60 * 60 * 1000, 80 * 1024);

    public abstract long getMaxAgeMillis();

    public abstract int getMaxPages();

    public abstract int getMaxEntries();

    public abstract long getMaxSizeBytes();

    public abstract int getBufferSize();

    /** The base of the config's builder. */
    public abstract static class CacheConfigBuilder {
    }
}
