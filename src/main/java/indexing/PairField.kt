package indexing

/** The positions of a pair's fields in the list it is read from. */
enum class PairField(@JvmField val index: Int) {
    FIRST(0),
    SECOND(1)
}
