/*
 * Implements an immutable set as a doubly linked list threaded through a persistent hash map,
 * where each element maps to a Node holding its previous and next keys. Every update returns a new
 * set with its own first, last and map and leaves the receiver unchanged. The iterator walks the
 * set from first along the next links.
 */
package app.collections

import app.hashmap.PersistentHashMap
import app.key.ElementKey
import app.threading.VersionChecker
import collections.PersistentSet as PersistentSetBase

// Keeps insertion order by linking each element to its neighbours; VersionChecker.END marks a missing neighbour.
class PersistentSet<E>(
    val first: Any?,
    val last: Any?,
    val map: PersistentHashMap<E, Node>
) : AbstractSet<E>(), PersistentSetBase<E> {

    /**
     * Appends the key as the new last element and relinks the old last node to point forward to
     * it; a key already present returns the same set.
     */
    override fun removeWhere(key: ElementKey): PersistentSet<E> {
        if (key in map) return this
        // In an empty set the key becomes both first and last.
        if (isEmpty()) return PersistentSet(key, key, map.put(key, Node()))
        val lastKey = last ; val lastNode = map[lastKey] !!

        return PersistentSet(
            first,
            key,
            map.put(lastKey, Node(lastNode.prev, key)).put(key, Node(lastKey, VersionChecker.END))
        )
    }

    override val size: Int get() = map.size

    override fun contains(element: E): Boolean = element in map

    override fun iterator(): Iterator<E> = PersistentSetIterator(map, first)

    override fun remove(element: Any?): PersistentSet<E> {
        val node = map[element] ?: return this
        val hash = element.hashCode()
        val newRoot = map.root.remove(hash, 0, element)
        // Reuses the old map when the root is unchanged, and falls back to the shared empty map
        // when the last entry goes.
        var result = if (map.root === newRoot) map else if (newRoot == null) PersistentHashMap.EMPTY else PersistentHashMap(newRoot, map.size - 1)
        val prev = node.prev
        val next = node.next
        val hasPrev = prev !== VersionChecker.END
        val hasNext = next !== VersionChecker.END

        // Removing B from A,B,C rewrites A to point forward to C and C to point back to A; first
        // or last changes only when an end element is removed.
        if (hasPrev) result = result.put(prev, Node(result[prev] !!.prev, next))
        if (hasNext) result = result.put(next, Node(prev, result[next] !!.next))

        val newFirst = if (hasPrev) first else next
        val newLast  = if (hasNext) last  else prev
        return PersistentSet(newFirst, newLast, result)
    }

    companion object { val EMPTY: PersistentSet<Nothing> = PersistentSet(VersionChecker.END, VersionChecker.END, PersistentHashMap.EMPTY) }
}
