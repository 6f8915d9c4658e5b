/*
 * Keeps string values in an encrypted preference store, opened again on every read or write, with
 * AES-256 SIV for keys and AES-256 GCM for values under a master key. Writes go through
 * storeString, which logs any exception and does not rethrow it. Reads give null, or through
 * readEncryptedValue throw MissingValueException, when the key is absent. generateRandomBytes
 * stores 32 random bytes as NO_WRAP Base64 and returns the bytes of that Base64 text, not the raw
 * random bytes.
 */
package app.secure

import android.content.Context
import android.util.Base64
import androidx.biometric.t0_2
import logging.LogLevel
import logging.Logger
import security.MasterKeys
import security.PrefsStore
import strings.Strings2
import unnamed.StringDecoder
import java.security.SecureRandom

object SecurePrefs {
    private val logger: Logger = t0_2.h

    fun generateRandomBytes(context: Context, key: String): ByteArray {
        val randomBytes = ByteArray(32)
        SecureRandom().nextBytes(randomBytes)
        val encodedValue = Base64.encodeToString(randomBytes, Base64.NO_WRAP)
        storeString(context, key, encodedValue)
        // Returning the encoded text's bytes matches what readEncryptedValue later gives for this
        // key, provided the store succeeded.
        return encodedValue.toByteArray()
    }

    fun storeString(context: Context, key: String, value: String) {
        try {
            val prefsEditor = createEncryptedPrefs(context).edit()
            prefsEditor.putString(key, value)
            prefsEditor.apply()
        } catch (e: Exception) {
            logger.log(e, LogLevel.ERROR)
        }
    }

    fun createEncryptedPrefs(context: Context): PrefsStore {
        val seed = StringDecoder.seed()
        return PrefsStore.create(
            StringDecoder.decode(2, if (seed * 4 % seed == 0) "" else Strings2.decode(70, 86, "")),
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            context,
            PrefsStore.KeyScheme.AES256_SIV,
            PrefsStore.ValueScheme.AES256_GCM
        )
    }

    fun readString(context: Context, key: String): String? {
        val sharedPreferences = createEncryptedPrefs(context)
        return sharedPreferences.getString(key, null)
    }

    @Throws(MissingValueException::class)
    fun readEncryptedValue(context: Context, key: String): ByteArray {
        // A key never written, or one whose write failed and was only logged, surfaces here as
        // MissingValueException.
        val rawValue: String = readString(context, key) ?: throw MissingValueException()
        return rawValue.toByteArray()
    }

    class MissingValueException: Exception()
}
