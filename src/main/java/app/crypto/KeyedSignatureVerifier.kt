package app.crypto

import androidx.datastore.preferences.protobuf.n
import app.crypto5.ByteCipher
import app.init.ActivityInitializer
import app.routing.RouteTarget
import app.security.codec.Base64Codec
import app.session.SessionIdSource
import app.text.Encodings
import java.security.MessageDigest

/**
 * Verifies a signature against the first 32 characters of the encoded keyed
 * digest of the payload, keyed with the session id.
 */
class KeyedSignatureVerifier(
    private val hasher: ByteCipher,
    keyProvider: ActivityInitializer
) : RouteTarget {

    private val keyProvider: SessionIdSource = keyProvider

    override fun verify(signature: String, payload: String): Boolean {
        val key = n.n(keyProvider.getSessionId())
        val message = payload.toByteArray(Encodings.CHARSET)
        return MessageDigest.isEqual(Base64Codec.encode(hasher.apply(key, message)).take(32).toByteArray(Encodings.CHARSET), signature.toByteArray(Encodings.CHARSET))
    }
}
