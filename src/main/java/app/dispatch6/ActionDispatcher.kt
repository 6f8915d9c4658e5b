/*
 * Serves as the ActionHandler by handing each request to a BiometricAuthHandler built from the
 * profile's fields, the success and error callbacks and the host, then starting that handler's
 * flow in the requested mode.
 */
package app.dispatch6

import androidx.appcompat.app.c_2
import app.actions.ActionHandler
import app.auth.AuthMode
import app.models.LabelValue
import app.models.ProfileInfo
import keystore.BiometricAuthHandler

class ActionDispatcher(
    val host: c_2
) : ActionHandler {

    override fun handle3(
        mode: AuthMode,
        profile: ProfileInfo,
        action: (LabelValue) -> Unit,
        onError: (Int) -> Unit
    ) {
        // A new handler is built on every call, so nothing carries over between requests.
        BiometricAuthHandler(
            profile.userName,
            profile.password,
            profile.label,
            profile.description,
            profile.keyName,
            profile.flags,
            action,
            onError,
            host
        ).startFlow(mode)
    }
}
