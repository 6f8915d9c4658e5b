package hashing

import java.security.MessageDigest

/** Digests of text. */
object Digests {
    /** The SHA-256 digest of the first length characters' UTF-8 bytes, as hex. */
    @JvmStatic
    fun compute(text: String, length: Int): String =
        MessageDigest.getInstance("SHA-256").digest(text.substring(0, length).toByteArray())
            .joinToString("") { "%02x".format(it) }
}
