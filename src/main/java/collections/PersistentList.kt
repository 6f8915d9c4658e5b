package collections

import listimpl.ListBuilder
import listimpl.ListOperations

/**
 * The interface to a persistent immutable list.
 */
interface PersistentList<E> :
    ImmutableList<E> {
    /**
     * Removes the element at the given index and returns the resulting list.
     *
     * @param index the index of the element
     * @return  the resulting list
     */
    fun removeAt(index: Int): PersistentList<E>

    /**
     * Inserts the element at the given index and returns the resulting list.
     *
     * @param index the index of the element
     * @param element the element
     * @return  the resulting list
     */
    fun add(index: Int, element: E): PersistentList<E>

    /**
     * Adds the element and returns the resulting list.
     *
     * @param element the element
     * @return  the resulting list
     */
    fun add(element: E): PersistentList<E>

    /**
     * Adds the elements and returns the resulting list.
     *
     * @param elements the elements
     * @return  the resulting list
     */
    fun addAll(elements: Collection<E>): PersistentList<E>

    /**
     * Applies the predicate and returns the resulting list.
     *
     * @param predicate the predicate
     * @return  the resulting list
     */
    fun filter(predicate: ListOperations.Predicate?): PersistentList<E>

    /**
     * @return a builder for the list
     */
    fun builder(): ListBuilder

    /**
     * Removes the element and returns the resulting list.
     *
     * @param element the element
     * @return the resulting list
     */
    fun remove(element: E): PersistentList<E>

    /**
     * Removes the elements and returns the resulting list.
     *
     * @param elements the elements
     * @return  the resulting list
     */
    fun removeAll(elements: Collection<E>): PersistentList<E>

    /**
     * Sets the element at the given index and returns the resulting list.
     *
     * @param index the index of the element
     * @param element the element
     * @return  the resulting list
     */
    operator fun set(index: Int, element: E): PersistentList<E>
}
