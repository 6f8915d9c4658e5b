package app.net5

/** The error that a server request answered: its code, message and details (ResponseError carries it). */
class Codes(@JvmField val code: Int, @JvmField val message: String?, @JvmField val details: String?) {
    /** The text to show for the error: its message, else its details. */
    fun describe(): String? = message ?: details
}
