/*
 * Returns a new 256-bit SHA3 digest object for the SHA3 algorithm on each call.
 */
package app.crypto.digest

import crypto2.DigestAlgorithm

class DigestFactory {

    fun create(algorithm: DigestAlgorithm): Sha3Digest {
        return when (algorithm) {
            DigestAlgorithm.SHA3 -> Sha3Digest()
        }
    }
}
