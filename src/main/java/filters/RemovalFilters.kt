package filters

/** Filters of the persistent sets. */
object RemovalFilters {
    /** Tells whether an element is removed. */
    fun interface Condition {
        fun test(element: Any?): Boolean
    }
}
