package colorspace

/** A color space by its name and model (a renamed copy of Compose graphics' ColorSpace). */
abstract class ColorSpace(val name: String, val model: ColorModel)
