/*
 * Walks the leaves of a 32-way trie in both directions. It keeps the node path from the root to
 * the current leaf in a stack and refills it only from the level where the index's base-32 digits
 * change.
 */
package immutable.trie

import java.util.NoSuchElementException

internal class TrieIterator<E>(
    index: Int,
    size: Int,
    rootShift: Int,
    root: Array<Any?>
) : TrieIteratorBase<E>(index, size) {
    private var stack = arrayOfNulls<Any>(rootShift)
    private var depth = rootShift
    private var done = false

    init {
        stack[0] = root
        // When starting at the end, the path points at the last element so previous() can read it,
        // and done marks that index is one past it.
        done = index == size
        fillPath(index - if (done) 1 else 0, 1)
    }

    // Fills the stack from level [start] down with the nodes on the path to [pos].
    private fun fillPath(pos: Int, start: Int) {
        var shift = (depth - start) * 5
        for (i in start until depth) {
            val arrayIndex = pos shr shift and 0x1f
            stack[i] = (stack[i - 1] as Array<Any?>)[arrayIndex]
            shift -= 5
        }
    }

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()
        val result = currentValue()
        ++index

        if (index == size) {
            done = true
            return result
        }

        var shift = 0
        while ((index shr shift and 0x1f) == 0) {
            shift += 5
        }

        // Example: moving to index 32 gives shift 5 and start depth-1, so only the leaf level is
        // reloaded.
        if (shift > 0) fillPath(index, depth - 1 - shift / 5 + 1)
        return result
    }

    override fun previous(): E {
        if (!hasPrevious()) throw NoSuchElementException()
        --index
        if (done) done = false
        else {
            var shift = 0
            while ((index shr shift and 0x1f) == 0x1f) {
                shift += 5
            }
            if (shift > 0) fillPath(index, depth - 1 - shift / 5 + 1)
        }
        return currentValue()
    }

    private fun currentValue(): E =
        (stack[depth - 1] as Array<E>)[index and 0x1f]
}
