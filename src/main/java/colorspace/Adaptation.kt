package colorspace

/** A chromatic adaptation transform, a 3x3 matrix in column order (Compose graphics copy). */
class Adaptation(val transform: FloatArray) {
    companion object {
        @JvmField
        val Bradford = Adaptation(floatArrayOf(
            0.8951f, -0.7502f, 0.0389f,
            0.2664f, 1.7135f, -0.0685f,
            -0.1614f, 0.0367f, 1.0296f
        ))
    }
}
