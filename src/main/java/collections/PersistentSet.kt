package collections

import filters.RemovalFilters
import setimpl.PersistentSetImpl

/**
 * The interface to a persistent immutable set.
 */
interface PersistentSet<E> : ImmutableSet<E> {
    /**
     * Removes the elements matching the predicate and returns the resulting set.
     *
     * @param predicate  the predicate
     * @return  the resulting set
     */
    fun removeWhere(predicate: RemovalFilters.Condition?): PersistentSetImpl

    /**
     * Removes an element from the set.
     *
     * @param element the element
     * @return  the resulting set
     */
    fun remove(element: Any?): PersistentSetImpl
}
