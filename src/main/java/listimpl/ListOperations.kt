package listimpl

/** Operations on persistent lists. */
object ListOperations {
    /** Tells whether an element is kept. */
    fun interface Predicate {
        fun test(element: Any?): Boolean
    }
}
