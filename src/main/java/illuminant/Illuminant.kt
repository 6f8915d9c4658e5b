package illuminant

import colorspace.WhitePoint

/** Standard CIE illuminants (Compose graphics copy). */
object Illuminant {
    @JvmField
    val D50 = WhitePoint(0.34567f, 0.35850f)

    @JvmField
    val D65 = WhitePoint(0.31271f, 0.32902f)
}
