package animation

/** The values an animation interpolates (Compose animation copy). */
abstract class AnimationVector {
    abstract fun newVector(): AnimationVector
    abstract fun size(): Int
    abstract fun get(index: Int): Float
    abstract fun set(value: Float, index: Int)
}
