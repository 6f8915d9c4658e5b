package colorspace

import illuminant.Illuminant
import kotlin.math.pow

/** The predefined color spaces (Compose graphics copy): sRGB. */
object ColorSpaces {
    @JvmField
    val Srgb = Rgb(
        "sRGB IEC61966-2.1",
        floatArrayOf(0.640f, 0.330f, 0.300f, 0.600f, 0.150f, 0.060f),
        Illuminant.D65,
        floatArrayOf(0.4124f, 0.2126f, 0.0193f, 0.3576f, 0.7152f, 0.1192f, 0.1805f, 0.0722f, 0.9505f),
        { x -> if (x >= 0.0031308) 1.055 * x.pow(1.0 / 2.4) - 0.055 else 12.92 * x },
        { x -> if (x >= 0.04045) ((x + 0.055) / 1.055).pow(2.4) else x / 12.92 },
        0.0f, 1.0f, null, 0
    )
}
