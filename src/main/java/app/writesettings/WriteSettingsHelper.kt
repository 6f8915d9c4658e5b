/*
 * Wraps PermissionManager for one activity, always asking for a result, wrapping the granted flag
 * in GrantResult and passing code 10 to onError when starting the request throws an exception.
 */
package app.writesettings

import android.app.Activity

class WriteSettingsHelper(activity: Activity) {
    private val activity = activity

    private val permissionManager = PermissionManager(activity)

    fun request(
        items: ArrayList<*>,
        onResult: Function1<GrantResult, kotlin.Unit>,
        onError: Function1<Number, kotlin.Unit>
    ) {
        try {
            permissionManager.requestWriteSettings(activity, true) { granted ->
                onResult(GrantResult(granted))
            }
        } catch (e: Exception) {
            onError(10)
        }
    }

    class GrantResult(val granted: Boolean)
}
