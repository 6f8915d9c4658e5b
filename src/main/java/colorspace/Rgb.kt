package colorspace

/** An RGB color space: primaries, white point, RGB to XYZ transform and transfer functions (Compose graphics copy). */
class Rgb(
    name: String,
    val primaries: FloatArray,
    val whitePoint: WhitePoint,
    val transform: FloatArray,
    val oetf: (Double) -> Double,
    val eotf: (Double) -> Double,
    val min: Float,
    val max: Float,
    val transferParameters: Any?,
    val id: Int
) : ColorSpace(name, ColorModel.RGB)
