package app.batch

/**
 * Sizes of the request batches: the buffer of one connection (the first wait between retries, in
 * ms) and the batch limit; the retries past a task's own and the growth and cap of the wait.
 */
class CacheConfig(
    @JvmField val bufferSize: Int,
    @JvmField val limit: Int,
    @JvmField val initialSize: Int = 0,
    @JvmField val backoffStep: Int = 0,
    @JvmField val maxSize: Int = 0
)
