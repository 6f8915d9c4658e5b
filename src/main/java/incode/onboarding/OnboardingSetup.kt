/*
 * Starts an onboarding session on the shared SDK instance and adapts its listener to two
 * callbacks. On success it passes the session token, transaction id and user id in that order, and
 * on error or cancel it passes an integer code.
 */
package incode.onboarding

import cancellation.CancelReasons
import com.telrofen.welcome_sdk.CommonConfig
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.SessionConfig
import com.telrofen.welcome_sdk.listeners.OnboardingSessionListener
import sessionerrors.SessionErrors

class OnboardingSetup(val config: CommonConfig, val session: SessionConfig) {

    class OnboardingCallbacks(private val successCallback: (List<String>) -> Unit,
                              private val errorCallback: (Int) -> Unit): OnboardingSessionListener {
        override fun onOnboardingSessionCreated(sessionToken: String, transactionId: String, userId: String) {
            successCallback(listOf(sessionToken, transactionId, userId))
        }

        override fun onError(e: Throwable) {
            // Every error maps to the same failure code, and the throwable itself is not passed
            // on.
            errorCallback(SessionErrors.Failure.code)
        }

        override fun onUserCancelled() {
            errorCallback(CancelReasons.UserCancelled.code)
        }

    }

    fun startSession(onSuccess: (List<String>) -> Unit, onError: (Int) -> Unit) {
        // Common config is set on the shared instance before the session setup call.
        IncodeWelcome.getInstance().setCommonConfig(config)
        IncodeWelcome.getInstance().setupOnboardingSession(session, OnboardingCallbacks(onSuccess, onError))
    }
}
