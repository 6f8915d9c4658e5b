package app.crypto2

import app.crypto3.KeyedByteTransform
import app.permission2.Registry

class DecryptingCipher : KeyedByteTransform {

    val pipeline = Registry<CipherKey, KeyedByteTransform>(1)

    override fun transform(key: CipherKey, value: ByteArray, extraArgs: ByteArray): ByteArray? {
        val transform = pipeline.getOrCreate(key)
        return transform.transform(value, extraArgs)
    }
}
