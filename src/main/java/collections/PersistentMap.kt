package collections

import mapimpl.MapBuilder

/**
 * A persistent immutable map.
 */
interface PersistentMap<K, V> :
    Map<K, V> {
    /**
     * @return a builder for the map
     */
    fun builder(): MapBuilder
}
