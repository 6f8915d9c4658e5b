package graphics

/** An image that painters draw. */
interface EventBundle {
    fun getWidth(): Int
    fun getHeight(): Int
}
