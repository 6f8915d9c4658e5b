package lazylayout

/** A lazy layout node (Compose copy): its beyond-bounds layout, if it has one. */
class LazyLayoutNode(val beyondBoundsLayout: BeyondBoundsLayout?) {
    /** Lays out items beyond the visible bounds. */
    interface BeyondBoundsLayout {
        fun perform(): Any?
    }
}
