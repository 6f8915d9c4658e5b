package colorspace

/** The color model of a color space (a renamed copy of Compose graphics' ColorModel). */
enum class ColorModel {
    RGB, XYZ, LAB, CMYK;

    companion object {
        @JvmStatic
        fun areEqual(first: ColorModel, second: ColorModel): Boolean = first == second
    }
}
