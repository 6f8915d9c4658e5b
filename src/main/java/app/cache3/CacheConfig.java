package app.cache3;

/** The event store's limits (RowValue is the one kind): storage size, load batch, critical-section wait, clean-up age, blob size per row. */
public abstract class CacheConfig {

    public abstract long getMaxAgeMillis();

    public abstract int getMaxPages();

    public abstract int getMaxEntries();

    public abstract long getMaxSizeBytes();

    public abstract int getBufferSize();

    /** The base of the config's builder. */
    public abstract static class CacheConfigBuilder {
    }
}
