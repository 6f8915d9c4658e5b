/*
 * Starts an activity whose intent data is a URI built from this app's package name, and reports
 * back through two stored callbacks. openAppSettings must run first: it saves both callbacks and
 * registers this object with the registry before launching. finish later runs onSuccess and clears
 * that registration.
 */
package app.settings3

import android.app.Activity
import android.content.Intent
import android.net.Uri
import actions.Action
import actions.Listener
import router.ActionRouter
import results.Outcome
import listeners.SettingsReturnListener
import listeners.SettingsReturnRegistry
import unnamed.StringDecoder

class SettingsLauncher(private val activity: Activity?) : ActionRouter, SettingsReturnListener {

    /**
     * Both callbacks are lateinit, so calling finish() before openAppSettings throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onSuccess: () -> Unit
    private lateinit var onFailure: (Int) -> Unit
    private val callbackRegistry = SettingsReturnRegistry()

    /**
     * Runs the saved success callback first, then removes this launcher from the registry.
     */
    override fun finish() { onSuccess(); callbackRegistry.listener = null }

    override fun openAppSettings(onSuccess: Action, onFailure: Listener) {
        this.onSuccess = onSuccess
        this.onFailure = onFailure

        if (activity != null) {
            try {
                val intent = Intent(StringDecoder.decodeText(3, ""))
                intent.data = Uri.fromParts(StringDecoder.decodeText(2, ""), activity.packageName, null)
                // NEW_TASK allows the activity to be started as a new task, and CLEAR_TOP clears
                // any activities above an existing instance of it.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                // Registered so finish() runs when the user comes back
                callbackRegistry.listener = this
                activity.startActivity(intent)
            } catch (e: Exception) {
                // Any exception from building or starting the intent reports Outcome.Failure.code,
                // and the listener may already be registered by then.
                this.onFailure(Outcome.Failure.code)
            }
        } else {
            onFailure(Outcome.Success.code)
        }
    }
}
