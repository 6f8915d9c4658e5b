package measure

/** A size in floating-point pixels. */
data class SizeUtils(val width: Float, val height: Float)
