package paging

/** The slots of a page list that a load fills: the primary page first. */
enum class PageSlot(val index: Int) {
    PRIMARY(0),
}
