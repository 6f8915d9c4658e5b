/*
 * Signs a string with a key from keySource: the key passes through n.n, the text is encoded with
 * UpdateManager.encoding, signed by mac, Base64-encoded, then given to r0_2.F with 32.
 */
package app.signing

import androidx.biometric.r0_2
import app.security.codec.Base64Codec
import app.transport.UpdateManager
import app.init.ActivityInitializer
import color.ColorUtils
import androidx.datastore.preferences.protobuf.n

import app.filter.StringTransformer

class HmacSigner(val mac: ColorUtils, val keySource: ActivityInitializer) :
    StringTransformer {

    override fun transform(value: String): String {
        val key = n.n(keySource.readKey())
        val source = value.toByteArray(UpdateManager.encoding)
        val signature = mac.sign(key, source)
        return r0_2.F(Base64Codec.encode(signature), 32)
    }

}
