package pointer

/** A pointer event scope that also knows the platform's gesture timeouts. */
interface PointerScope : PointerEventScope {
    val viewConfiguration: ViewConfiguration

    interface ViewConfiguration {
        fun longPressTimeout(): Long
    }
}
