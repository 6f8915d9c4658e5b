/*
 * Keeps JsonSource items in insertion order and drops the oldest once more than maxSize are held.
 */
package app.polynomial

import data.json.JsonSource
import java.util.LinkedList

class BoundedQueue {
    // 0 means no limit
    var maxSize: Int = 0
    val items: LinkedList<JsonSource> = LinkedList<JsonSource>()

    constructor() : this(0)

    constructor(max: Int) {
        this.maxSize = max
    }

    @Synchronized
    fun add(item: JsonSource) {
        items.add(item)
        evictOverflow()
    }

    /**
     * Removes from the head until size is at most maxSize. For example, with maxSize 3 and five
     * items, the two oldest go.
     */
    fun evictOverflow() {
        while (maxSize != 0) {
            val size = synchronized(this) { items.size }
            if (size <= maxSize) {
                break
            }
            items.remove()
        }
    }
}
