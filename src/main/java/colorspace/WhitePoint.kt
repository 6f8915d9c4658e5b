package colorspace

/** A white point by its CIE xyY chromaticity (Compose graphics copy). */
class WhitePoint(val x: Float, val y: Float) {
    /** The white point in XYZ with Y = 1. */
    fun toXyz(): FloatArray = floatArrayOf(x / y, 1.0f, (1.0f - x - y) / y)
}
