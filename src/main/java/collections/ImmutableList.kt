/*
 * Defines a read-only list whose SubList is a view over a window of another ImmutableList, with
 * bounds checked and each index shifted by offset.
 */
package collections

import checks.IndexChecks

/**
 * ImmutableList.kt
 *
 * A list that is immutable.
 */
interface ImmutableList<E> : List<E> {
    class SubList<E>(private val source: ImmutableList<E>, private val offset: Int, end: Int) : AbstractList<E>(), ImmutableList<E> {
        override val size: Int

        init {
            IndexChecks.checkRange(offset, end, source.size)
            size = end - offset
        }

        override fun get(index: Int): E {
            IndexChecks.checkIndex(index, size)
            return source[offset + index]
        }

        override fun subList(fromIndex: Int, toIndex: Int): List<E> {
            IndexChecks.checkRange(fromIndex, toIndex, size)
            // Offsets add up, so nested sublists read the first source directly: with offset 2,
            // subList(1, 3) covers source indices 3 and 4.
            return SubList(source, offset + fromIndex, offset + toIndex)
        }
    }
}
