/*
 * Hashes a byte array with SHA3-256 into a 32-byte result; doFinal resets the shared digest so
 * each call starts fresh.
 */
package app.crypto.digest

import hashing.Digest
import org.spongycastle.crypto.digests.SHA3Digest

class Sha3Digest : Digest {
    private val digest = SHA3Digest(256)

    override fun computeDigest(data: ByteArray): ByteArray {
        digest.update(data, 0, data.size)
        val out = ByteArray(digest.digestSize)
        digest.doFinal(out, 0)
        return out
    }
}
