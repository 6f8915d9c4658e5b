/*
 * Walks a PersistentSet in insertion order by following each node's next key, starting from the
 * first key.
 */
package app.collections

import app.hashmap.PersistentHashMap
import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

class PersistentSetIterator<E>(
    map: PersistentHashMap<E, Node>,
    var nextKey: Any?
) : Iterator<E> {

    val map: Map<E, Node> = map

    var index = 0

    /**
     * Compares the count of returned elements with the map size instead of testing for the end
     * marker, so iteration stops after exactly size steps.
     */
    override fun hasNext(): Boolean = index < map.size

    override fun next(): E {
        if (!hasNext())
            throw NoSuchElementException()

        val current = nextKey
        index ++
        nextKey = (map[current] ?:
            throw ConcurrentModificationException(
                "Hash code of an element ($current) has changed after it was added to the persistent set."
            )).next

        @Suppress("UNCHECKED_CAST")
        return current as E
    }
}
