/*
 * Returns a new HMAC-SHA3 instance for the HMAC_SHA3 key type on each call.
 */
package app.crypto.digest

import app.crypto2.CipherKey

object HmacFactory {

    fun create(type: CipherKey): HmacSha3 {
        return when (type) {
            CipherKey.HMAC_SHA3 -> HmacSha3()
        }
    }
}
