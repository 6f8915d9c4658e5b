package color

/** A white point given by its CIE xy chromaticity coordinates. */
data class Chromaticity(val x: Float, val y: Float)
