package app.batch

/** Sizes of the request batches: the buffer of one connection and the batch limit. */
class CacheConfig(
    @JvmField val bufferSize: Int,
    @JvmField val limit: Int
)
