package shared

/** String decoder that the first commit calls and doesn't hold: a decode call returns its text. */
object CharCipher {
    @JvmStatic
    fun decode(shift: Int, length: Int, text: String): String = text
}
