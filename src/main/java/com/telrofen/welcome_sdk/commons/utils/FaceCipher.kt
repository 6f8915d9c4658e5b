package com.telrofen.welcome_sdk.commons.utils

import android.util.Base64
import javax.crypto.spec.SecretKeySpec

/** The face encryption of the repository's addFace: hands on to WelcomeCrypto (its algorithm names are hidden). */
object FaceCipher {
    @JvmStatic
    fun generateKey(): String = Base64.encodeToString(WelcomeCrypto.secretKey().encoded, Base64.NO_WRAP)

    @JvmStatic
    fun encrypt(text: String, key: String): String {
        val spec = SecretKeySpec(key.toByteArray(), WelcomeCrypto.secretKey().algorithm)
        return Base64.encodeToString(WelcomeCrypto.encryptToBytes(text, spec), Base64.NO_WRAP)
    }
}
