/*
 * Routes each keyed byte transform through a ByteTransform cached per CipherKey.
 */
package app.crypto2

import app.crypto.digest.HmacFactory
import app.crypto3.ByteTransform
import app.crypto3.KeyedByteTransform

class DecryptingCipher : KeyedByteTransform {

    val pipeline = HashMap<CipherKey, ByteTransform>(1)

    override fun transform(key: CipherKey, value: ByteArray, extraArgs: ByteArray): ByteArray? {
        // The first use of a key builds its transform with HmacFactory, and later calls with an
        // equal key reuse that entry.
        val transform = pipeline.getOrPut(key) { HmacFactory.create(key) }
        return transform.transform(value, extraArgs)
    }
}
