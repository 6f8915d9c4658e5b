/*
 * Transforms bytes by digesting them with a digest object fetched from the held DigestCache for
 * the given algorithm.
 */
package crypto2

import app.crypto.digest.DigestCache
import transform.ByteTransform

class CryptoTransform : ByteTransform {
    val cipher = DigestCache()

    override fun transform(params: DigestAlgorithm, bs: ByteArray): ByteArray {
        return cipher.getDigest(params).computeDigest(bs)
    }
}
