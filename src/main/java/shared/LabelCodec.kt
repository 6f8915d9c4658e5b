package shared

/** String decoder that the first commit calls and doesn't hold: a decode call returns its text, a seed call a fixed non-zero int. */
object LabelCodec {
    @JvmStatic
    fun seed(): Int = 1

    @JvmStatic
    fun decode(shift: Int, length: Int, text: String): String = text
}
