package palette

/**
 * Color math on ARGB values (Compose graphics copy), and a string decoder that the first commit calls
 * (no working decoder: a decode call returns its text, a seed call a fixed non-zero int).
 */
object ColorMath {
    /** The foreground color composited over the background (source over). */
    @JvmStatic
    fun compositeOver(foreground: Long, background: Long): Long {
        val fa = (foreground ushr 24 and 0xff) / 255f
        val ba = (background ushr 24 and 0xff) / 255f
        val a = fa + ba * (1f - fa)
        if (a == 0f) return 0L
        fun channel(shift: Int): Long {
            val f = (foreground ushr shift and 0xff) / 255f
            val b = (background ushr shift and 0xff) / 255f
            return ((f * fa + b * ba * (1f - fa)) / a * 255f + 0.5f).toLong()
        }
        return ((a * 255f + 0.5f).toLong() shl 24) or (channel(16) shl 16) or (channel(8) shl 8) or channel(0)
    }

    /** The relative luminance of an ARGB color. */
    @JvmStatic
    fun luminance(color: Long): Float = android.graphics.Color.luminance(color.toInt())

    @JvmStatic
    fun decode(shift: Int, text: String): String = text

    @JvmStatic
    fun key(): Int = 1
}
