package app.config.ui

import android.app.Activity
import androidx.core.app.ActivityCompat
import callbacks.ActionCallback

/** Asks for runtime permissions; the callback waits by request code for the activity's result. */
object PermissionHelper {
    @JvmField
    val callbacks = HashMap<Int, ActionCallback>()

    @JvmStatic
    fun request(activity: Activity, callback: ActionCallback, requestCode: Int, permissions: Array<String?>) {
        callbacks[requestCode] = callback
        ActivityCompat.requestPermissions(activity, permissions.filterNotNull().toTypedArray(), requestCode)
    }
}
