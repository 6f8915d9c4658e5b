package app.crypto

import androidx.datastore.preferences.protobuf.n
import color.ColorUtils
import app.init.ActivityInitializer
import app.config.sync.ServiceRegistry
import app.routing.RouteTarget
import app.security.codec.Base64Codec
import app.text.Encodings
import java.security.MessageDigest

/**
 * Verifies a signature by keying a digest of the payload with the session id
 * and comparing its encoded form with the trimmed signature.
 */
class HmacSignatureVerifier(private val keyProvider: ActivityInitializer) : RouteTarget {

    override fun verify(signature: String, payload: String): Boolean {
        val key = n.n(keyProvider.getSessionId())
        val message = payload.toByteArray(Encodings.CHARSET)

        ServiceRegistry.getBiometricHelper()
        val decoded = ColorUtils.transformWithKey(key, message)
        val decodedStr = Base64Codec.encode(decoded)

        return MessageDigest.isEqual(decodedStr.toByteArray(Encodings.CHARSET), signature.trim().toByteArray(Encodings.CHARSET))
    }
}
