package app.cache4

import logging.EventType
import java.util.concurrent.ConcurrentMap

data class CacheEntry(
    val parameter: EventType,
    val key: String,
    val value: ConcurrentMap<String, String>?
)
