/*
 * Immutable record pairing a ScanHost with a string key and an optional concurrent string map.
 */
package app.cache4

import logging.ScanHost
import java.util.concurrent.ConcurrentMap

data class CacheEntry(
    val parameter: ScanHost,
    val key: String,
    val value: ConcurrentMap<String, String>?
)
