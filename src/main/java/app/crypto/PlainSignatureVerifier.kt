/*
 * Checks a signature by running the payload bytes through the hasher and n.c, then comparing the
 * first 32 characters of the result with the signature.
 */
package app.crypto

import androidx.datastore.preferences.protobuf.n
import app.crypto5.ByteFilter
import app.routing.RouteTarget
import app.text.Encodings
import java.security.MessageDigest

/**
 * Verifies a signature against the first 32 characters of the encoded digest
 * of the payload.
 */
class PlainSignatureVerifier() : RouteTarget {

    companion object {
        @JvmField
        var instance: PlainSignatureVerifier? = null
    }

    /**
     * Must be assigned before verify runs, because the no-argument constructor leaves it unset.
     */
    lateinit var hasher: ByteFilter

    constructor(hasher: ByteFilter) : this() { this.hasher = hasher }

    override fun verify(signature: String, payload: String): Boolean {
        val message = payload.toByteArray(Encodings.CHARSET)
        // The signature is compared untrimmed, and any difference in length makes the comparison
        // false.
        return MessageDigest.isEqual(n.c(hasher.apply(message)).take(32).toByteArray(Encodings.CHARSET), signature.toByteArray(Encodings.CHARSET))
    }
}
