/*
 * Computes an HMAC over SHA3-256 of the input under the given key and returns the 32-byte tag.
 */
package app.crypto.digest

import app.crypto3.ByteTransform
import org.spongycastle.crypto.digests.SHA3Digest
import org.spongycastle.crypto.macs.HMac
import org.spongycastle.crypto.params.KeyParameter

class HmacSha3 : ByteTransform {
    private val mac = HMac(SHA3Digest(256))

    override fun transform(key: ByteArray, input: ByteArray): ByteArray {
        val keyParameter = KeyParameter(key)
        // Initialising with the key on each call resets the MAC, so nothing from an earlier call
        // carries over.
        mac.init(keyParameter)
        mac.update(input, 0, input.size)
        val out = ByteArray(mac.macSize)
        mac.doFinal(out, 0)
        return out
    }
}
