package keystore

import android.security.keystore.KeyProperties
import java.security.InvalidKeyException
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.SecretKey
import security.KeyAccessException

/** The cipher that the biometric prompt unlocks, on the key store's key. */
class KeystoreCipher {
    lateinit var cipher: Cipher

    @Throws(KeyAccessException::class, InvalidKeyException::class)
    fun initCipher(alias: String, keyStore: KeyStore) {
        val key = try {
            keyStore.getKey(alias, null) as SecretKey?
        } catch (e: Exception) {
            throw KeyAccessException(e)
        } ?: throw KeyAccessException(null)
        val cipher = try {
            Cipher.getInstance(
                KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7
            )
        } catch (e: Exception) {
            throw KeyAccessException(e)
        }
        cipher.init(Cipher.ENCRYPT_MODE, key)
        this.cipher = cipher
    }
}
