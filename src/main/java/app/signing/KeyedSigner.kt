/*
 * Signs a string with a ByteCipher: the key from keySource passes through n.n, the text is encoded
 * with UpdateManager.encoding, and the Base64 result is cut to 32 characters.
 */
package app.signing

import androidx.datastore.preferences.protobuf.n
import app.security.codec.Base64Codec
import app.transport.UpdateManager
import app.init.ActivityInitializer
import app.crypto5.ByteCipher

import app.filter.StringTransformer

class KeyedSigner(val mac: ByteCipher,val keySource: ActivityInitializer) : StringTransformer {

    override fun transform(value: String): String {
        val key = n.n(keySource.readKey())
        val source = value.toByteArray(UpdateManager.encoding)
        val signature = mac.apply(key, source)
        val b64 = Base64Codec.encode(signature)
        // take keeps a shorter string whole rather than throwing.
        return b64.take(32)
    }
}
