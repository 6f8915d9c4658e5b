package transform

import crypto2.DigestAlgorithm

/** A transform of bytes under a digest algorithm, as crypto2.CryptoTransform implements it. */
interface ByteTransform {
    fun transform(params: DigestAlgorithm, bs: ByteArray): ByteArray
}
