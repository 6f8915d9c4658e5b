package graphics

/** A color held as an ARGB value in a long (Compose graphics copy). */
class Color(val value: Long) {
    companion object {
        /** The color with its alpha replaced. */
        @JvmStatic
        fun copy(value: Long, alpha: Float): Long =
            ((alpha.coerceIn(0f, 1f) * 255f + 0.5f).toLong() shl 24) or (value and 0xffffffL)
    }
}
