/*
 * Checks whether the device can authenticate with the authenticator type named in the first
 * argument, and reports the outcome through one of two callbacks. The name is upper-cased and
 * matched to an AuthenticatorType. Empty, null or unknown names fall back to NONE, which is
 * reported as error 103. For any other type, a checker built with Constants.pinCode is queried,
 * and its BiometricManager status becomes either an AuthResult or a numeric error code.
 */
package biometric2

import android.content.Context
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
import app.presenter2.AuthResult
import auth.AuthenticatorType
import app.callback.ListCallback
import config.Constants
import errors.BiometricErrorCode
import security.DeviceCredentialChecker

class BiometricChecker(context: Context) : ListCallback<(AuthResult) -> Unit> {

    private val authChecker = DeviceCredentialChecker(context, Constants.pinCode)

    override fun collect(args: ArrayList<*>, onSuccess: (AuthResult) -> Unit, onError: (Int) -> Unit) {
        val authType = when ((args[0] as String?)?.isNotEmpty()) {
            true -> {
                // valueOf throws for names that match no constant. The catch turns that into NONE,
                // so the request ends in error 103 instead of an exception.
                val type = try {
                    AuthenticatorType.valueOf((args[0] as String).uppercase())
                } catch (e: Exception) {
                    AuthenticatorType.NONE
                }
                type
            }

            else -> AuthenticatorType.NONE
        }
        when (authType) {
            AuthenticatorType.NONE -> {
                onError(103)
                return
            }

            else -> {
                // If the checker throws, the Unknown code is reported and the method returns
                // without calling onSuccess.
                val supportedAuthType = try {
                    authChecker.canAuthenticate(authType)
                } catch (e: Exception) {
                    onError(BiometricErrorCode.Unknown.value)
                    return
                }
                // Three statuses lead to onSuccess. The first AuthResult flag is true only for
                // BIOMETRIC_SUCCESS, and the second is false only when there is no hardware; for
                // example, none enrolled gives (false, true). The other listed statuses map to
                // errors 101, 102 and 104.
                when (supportedAuthType) {
                    BIOMETRIC_SUCCESS -> onSuccess(AuthResult(true, true))
                    BIOMETRIC_ERROR_NO_HARDWARE -> onSuccess(AuthResult(false, false))
                    BIOMETRIC_ERROR_UNSUPPORTED -> {
                        onError(101)
                    }

                    BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                        onError(102)
                    }

                    BIOMETRIC_ERROR_NONE_ENROLLED -> onSuccess(AuthResult(false, true))

                    BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> {
                        onError(104)
                    }

                    else -> {
                        onError(BiometricErrorCode.Unknown.value)
                    }
                }
            }
        }
    }
}
