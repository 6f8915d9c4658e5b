/*
 * Reports whether the device can authenticate with a given authenticator type, as a
 * BiometricManager-style status code. Biometric types, and device credentials from API 30 on, are
 * queried through BiometricManager and filtered through codeMap. Older devices check whether the
 * keyguard is secure instead. Any exception is logged at ERROR level and reported as -1, the same
 * value NONE returns.
 */
package security

import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import androidx.biometric.BiometricManager
import androidx.biometric.r0_2
import auth.AuthenticatorType
import logging.ErrorLogger
import logging.LogLevel
import unnamed.MessageUtils

class DeviceCredentialChecker(
    val context: Context,
    val logger: ErrorLogger
) {

    fun canAuthenticate(type: AuthenticatorType): Int = when (type) {
        AuthenticatorType.BIOMETRIC_STRONG -> canAuthenticateWith(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        AuthenticatorType.BIOMETRIC_WEAK -> canAuthenticateWith(BiometricManager.Authenticators.BIOMETRIC_WEAK)
        AuthenticatorType.NONE -> -1
        AuthenticatorType.DEVICE_CREDENTIAL -> when {
            // 判断Api版本是否大于等于30
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ->
                // 大于等于30的情况下通过 BiometricManager 检查设备凭据
                canAuthenticateWith(BiometricManager.Authenticators.DEVICE_CREDENTIAL)
            else -> try {
                val keyguardManager = getKeyguardManager(context)
                // A null keyguard manager is treated like an insecure device and yields
                // BIOMETRIC_ERROR_NONE_ENROLLED.
                when (keyguardManager?.isDeviceSecure) {
                    true -> BiometricManager.BIOMETRIC_SUCCESS
                    else -> BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
                }
            } catch (e: Exception) {
                logger.log(e, LogLevel.ERROR)
                -1
            }
        }
    }

    /**
     * Each code listed in codeMap maps to itself; any other result, say 13, becomes -1, so callers
     * see only the listed values.
     */
    fun canAuthenticateWith(authenticators: Int): Int =
        try { codeMap[createBiometricManager(context).canAuthenticate(authenticators)] ?: -1 } catch (e: Exception) {
            logger.log(e, LogLevel.ERROR); -1
        }

    companion object {
        // canAuthenticate 的返回码，表中没有的按 -1 处理
        val codeMap: Map<Int, Int> = mapOf(
            0 to 0,
            -1 to -1,
            -2 to -2,
            11 to 11,
            1 to 1,
            15 to 15,
            12 to 12)

        @JvmStatic
        fun createBiometricManager(context: Context): BiometricManager {
            return BiometricManager.from(context)
        }

        // 获取锁屏管理器
        @JvmStatic
        fun getKeyguardManager(context: Context): KeyguardManager? {
            val seed = MessageUtils.seed()
            // The safe cast returns null instead of throwing if the service is not a
            // KeyguardManager.
            return context.getSystemService(
                MessageUtils.decode(2, if (seed * 5 % seed == 0) "" else r0_2.A(18, 53, ""))
            ) as? KeyguardManager
        }
    }
}
