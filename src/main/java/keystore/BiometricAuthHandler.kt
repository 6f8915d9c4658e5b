/*
 * Runs an androidx BiometricPrompt for either enrollment or authentication and turns its callbacks
 * into one result callback or an integer error code, while keeping attempt counters in a
 * preference store. The constructor checks the prompt arguments and builds the PromptInfo.
 * start(mode) must run before any callback arrives, because the callbacks read the lateinit
 * authMode. Strong authentication binds a CryptoObject, and during enrollment it first recreates
 * the key. A background coroutine cancels the prompt when the timeout ends, unless a terminal
 * callback clears timeoutActive before that.
 */
package keystore

import android.os.Build
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.AuthenticatorUtils
import androidx.biometric.BiometricFragment
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import biometric.AuthMethod
import biometric.AuthMode
import biometric.BiometricErrorCode
import app.qr.ServiceLocator
import errors.BiometricInvalidator
import errors.BiometricPauser
import errors.BiometricRetry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.models.LabelValue
import prefs.Stats
import app.init.ScannerPlatform
import storage.PreferenceStore
import text.StringTable
import util.ColorResolver
import java.security.InvalidKeyException

class BiometricAuthHandler(
    method: String,
    title: String,
    subtitle: String,
    description: String,
    negativeText: String,
    private val timeoutSeconds: String,
    private val onResult: (LabelValue) -> Unit,
    private val onErrorCode: (Int) -> Unit,
    private val activity: AppCompatActivity
) : BiometricPrompt.AuthenticationCallback() {

    /**
     * The value is BIOMETRIC_STRONG only when method equals AuthMethod.STRONG.value. Any other
     * string, the empty one included, gives BIOMETRIC_WEAK.
     */
    private val authenticators: Int
    private val promptInfo: BiometricPrompt.PromptInfo
    /**
     * Set only by start(). A callback that arrives before start() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var authMode: AuthMode
    /**
     * Whichever runs first clears this flag: the timer coroutine or a terminal callback. The timer
     * therefore cancels only a prompt that is still pending.
     */
    private var timeoutActive = false
    /**
     * Assigned only when startTimeout runs. It stays uninitialized if start() fails before
     * reaching that call.
     */
    private lateinit var timeoutJob: Job

    init {
        authenticators = if (method == AuthMethod.STRONG.value) BIOMETRIC_STRONG else BIOMETRIC_WEAK
        if (TextUtils.isEmpty(title)) throw IllegalArgumentException("")
        // Rejects any authenticator mask that the AndroidX helper reports as unsupported on the
        // running SDK level.
        if (!AuthenticatorUtils.isSupportedCombination(authenticators)) throw IllegalArgumentException("" + Build.VERSION.SDK_INT + "" + when (authenticators) {
            BIOMETRIC_STRONG -> ""
            BIOMETRIC_WEAK -> ""
            DEVICE_CREDENTIAL -> ""
            BIOMETRIC_STRONG or DEVICE_CREDENTIAL -> ""
            BIOMETRIC_WEAK or DEVICE_CREDENTIAL -> ""
            else -> authenticators.toString()
        })
        // The mask here is always BIOMETRIC_STRONG or BIOMETRIC_WEAK and never includes
        // DEVICE_CREDENTIAL, so in practice deviceCreds is false.
        val deviceCreds = if (authenticators == 0) false else AuthenticatorUtils.isDeviceCredentialAllowed(authenticators)
        // A negative button and a device-credential fallback exclude each other, so exactly one
        // must be present. With deviceCreds false, a non-empty negativeText is required.
        if (TextUtils.isEmpty(negativeText) && !deviceCreds) throw IllegalArgumentException("")
        if (!TextUtils.isEmpty(negativeText) && deviceCreds) throw IllegalArgumentException("")
        // The fifth argument, false, is the confirmation-required flag.
        promptInfo = BiometricPrompt.PromptInfo(title, subtitle, description, negativeText, false, authenticators)
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        // Raw framework error codes fold into the app's BiometricErrorCode values. Any code not
        // listed becomes GENERAL_ERROR.
        val code = when (errorCode) {
            3, 5 -> BiometricErrorCode.TIMEOUT
            7 -> BiometricErrorCode.LOCKOUT
            9 -> BiometricErrorCode.LOCKOUT_PERMANENT
            10, 13 -> BiometricErrorCode.USER_CANCELED
            11 -> BiometricErrorCode.NO_BIOMETRICS
            else -> BiometricErrorCode.GENERAL_ERROR
        }
        onErrorCode.invoke(code.code)
        // An error ends the prompt, so the pending timer is stopped after reporting.
        cancelTimeout()
    }

    /**
     * A rejected attempt does not close the prompt, so only the failure counter changes and the
     * timer keeps running.
     */
    override fun onAuthenticationFailed() { recordFailure() }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        // Counters are updated before notifyResult, so anything onResult reads from preferences
        // already sees this success.
        recordError()
        notifyResult(result)
        cancelTimeout()
    }

    fun start(mode: AuthMode) {
        val keystore = ScannerPlatform.keyStoreHelper
        authMode = mode
        // A new prompt is built on every call, with this handler as its callback.
        val prompt = BiometricPrompt(activity, ColorResolver.getMainExecutor(activity), this)

        try {
            val selected = authenticators
            if (selected == BIOMETRIC_STRONG) {
                // ENROLLMENT ise anahtarı sıfırla ve üret
                if (authMode == AuthMode.ENROLLMENT) {
                    // Enrollment deletes any existing key and generates a fresh one before
                    // createCryptoObject wraps it.
                    keystore.clear()
                    keystore.createKey()
                }
                prompt.authenticate(promptInfo, ScannerPlatform.createCryptoObject())
            } else {
                // Zayıf biyometri: CryptoObject olmadan
                prompt.authenticate(promptInfo)
            }
            // Reached only when authenticate returned without throwing. None of the catch branches
            // start a timer.
            startTimeout(prompt)
        } catch (e: KeyPermanentlyInvalidatedException) {
            // Sayaç: KeyInvalidated
            incrCounter(Stats.PreferenceKey.KEY_INVALIDATED_COUNT.key)
            // After the invalidation counter is incremented, the stale key is removed from the
            // keystore.
            keystore.clear()
            // UI’ya işaret et
            onErrorCode.invoke(BiometricErrorCode.KEY_INVALIDATED.code)
        } catch (e: BiometricInvalidator) {
            onErrorCode.invoke(BiometricErrorCode.NO_BIOMETRICS.code)
        } catch (e: BiometricPauser) {
            onErrorCode.invoke(BiometricErrorCode.KEY_ERROR.code)
        } catch (e: BiometricRetry) {
            onErrorCode.invoke(BiometricErrorCode.KEY_ERROR.code)
        } catch (e: InvalidKeyException) {
            onErrorCode.invoke(BiometricErrorCode.KEY_ERROR.code)
        } catch (e: Exception) {
            // Kotlin uses the first matching catch, so the specific handlers above must stay ahead
            // of this general one.
            onErrorCode.invoke(BiometricErrorCode.GENERAL_ERROR.code)
        }
    }

    private fun startTimeout(prompt: BiometricPrompt) {
        timeoutActive = true
        // For example, "5" becomes 5000 ms and an empty string gives 10000 ms. A non-numeric
        // string throws here, and the exception reaches start()'s general catch.
        val timeout = if (timeoutSeconds.isNotEmpty()) timeoutSeconds.toLong() * 1000L else 10000L
        // GlobalScope ties the timer to no lifecycle, so only cancelTimeout or the delay expiring
        // ends it.
        timeoutJob = GlobalScope.launch(Dispatchers.Default) {
            delay(timeout)
            if (timeoutActive) {
                timeoutActive = false
                // Süre dolunca istemci tarafından iptal et
                val fragment = prompt.mClientFragmentManager?.findFragmentByTag("") as BiometricFragment?
                fragment?.cancelAuthentication(3)
            }
        }
    }

    private fun recordFailure() {
        // Failures in enrollment mode and authentication mode go to separate counters.
        if (authMode == AuthMode.ENROLLMENT) incrCounter(Stats.PreferenceKey.ENROLL_FAILURE_COUNT.key)
        else incrCounter(Stats.PreferenceKey.AUTH_FAILURE_COUNT.key)
    }

    /**
     * Counts a success. Enrollment also calls Stats.onEnrolled and overwrites both the
     * enrollment-failure and key-invalidated counters, while authentication overwrites only its
     * failure counter.
     */
    private fun recordError() {
        if (authMode == AuthMode.ENROLLMENT) {
            incrCounter(Stats.PreferenceKey.ENROLL_SUCCESS_COUNT.key)
            Stats.onEnrolled()
            preferences.put(Stats.PreferenceKey.ENROLL_FAILURE_COUNT.key, "")
            preferences.put(Stats.PreferenceKey.KEY_INVALIDATED_COUNT.key, "")
        } else {
            incrCounter(Stats.PreferenceKey.AUTH_SUCCESS_COUNT.key)
            preferences.put(Stats.PreferenceKey.AUTH_FAILURE_COUNT.key, "")
        }
    }

    private fun cancelTimeout() {
        timeoutActive = false
        if (timeoutJob.isActive) timeoutJob.cancel()
    }

    private fun notifyResult(result: BiometricPrompt.AuthenticationResult) {
        // Despite its name, this holds the STORED_VALUE preference, or "" when that preference is
        // absent.
        val invalidationCounter = preferences.get(Stats.PreferenceKey.STORED_VALUE.key) ?: ""

        // The decode(3) label is chosen only in authentication mode with a non-null cryptoObject
        // and a non-empty stored value. Every other case uses decode(4).
        val res = if (authMode == AuthMode.ENROLLMENT) {
            LabelValue(StringTable.decode(4, ""), invalidationCounter)
        } else {
            if (result.cryptoObject != null) {
                val re = preferences.get(Stats.PreferenceKey.STORED_VALUE.key)
                if (re?.isNotEmpty() == true) LabelValue(StringTable.decode(3, ""), invalidationCounter)
                else LabelValue(StringTable.decode(4, ""), invalidationCounter)
            } else LabelValue(StringTable.decode(4, ""), invalidationCounter)
        }
        onResult.invoke(res)
    }

    /**
     * Resolved from ServiceLocator on every access. If the storage is not a PreferenceStore, the
     * cast throws ClassCastException.
     */
    private val preferences: PreferenceStore
        get() = ServiceLocator.instance.storage as PreferenceStore

    // Kayıtlı sayacı bir artır; kayıt yoksa ilk değeri yaz
    private fun incrCounter(key: String) {
        val current = preferences.get(key)
        if (current != null) {
            // The stored string is parsed as an Int and incremented, so "2" becomes "3".
            preferences.put(key, (current.toInt() + 1).toString())
        } else {
            preferences.put(key, "")
        }
    }
}
