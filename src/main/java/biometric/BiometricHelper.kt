package biometric

import android.app.Activity
import androidx.biometric.BiometricManager
import app.decode.DefaultDecoder
import app.exception.HandledException
import app.parser.Decoder

/**
 * The login's biometric check on the activity: a lookup answers BiometricManager's code (0 when a strong
 * biometric can authenticate); no enrolled biometric is a handled failure (code 11, BIOMETRIC_ERROR_NONE_ENROLLED).
 */
class BiometricHelper(private val activity: Activity) : DefaultDecoder {
    private val manager get() = BiometricManager.from(activity)
    private var code = BiometricManager.BIOMETRIC_SUCCESS

    override val name: String get() = activity.javaClass.simpleName

    override val state: Decoder.Outcome
        get() = when (code) {
            BiometricManager.BIOMETRIC_SUCCESS -> Decoder.Outcome.Success(true)
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> Decoder.Outcome.Failure(HandledException("none enrolled"))
            else -> Decoder.Outcome.Success(false)
        }

    override fun lookupId(key: String): Int {
        code = manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        return code
    }

    override fun resolveCode(code: Int): Int = code
}
