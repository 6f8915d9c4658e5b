package keystore

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.KeyGenerator
import security.KeyCreationException
import security.KeyStorageException
import unnamed.StringDecoder

/** The biometric key in the Android key store (its alias is a hidden string, empty in this copy). */
class KeystoreKeys {
    var keyStore: KeyStore? = null

    @Throws(KeyCreationException::class, KeyStorageException::class)
    fun createKey() {
        val store = try {
            KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }
        } catch (e: Exception) {
            throw KeyStorageException(e)
        }
        try {
            val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)
            generator.init(
                KeyGenParameterSpec.Builder(StringDecoder.decode(1, ""), KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .setUserAuthenticationRequired(true)
                    .build()
            )
            generator.generateKey()
        } catch (e: Exception) {
            throw KeyCreationException(e)
        }
        keyStore = store
    }

    /** Forgets the key store, so the next use makes the key again. */
    fun clear() {
        keyStore = null
    }

    companion object {
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"
    }
}
