package animation

/** The vector converters of animated values. */
object Converters {
    @JvmField
    val floatConverter: (Float) -> FloatArray = { floatArrayOf(it) }
}
