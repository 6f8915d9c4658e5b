package app.config.ui

import android.app.Activity
import androidx.core.app.ActivityCompat
import callbacks.ActionCallback
import callbacks.ActionListener

/** Asks for runtime permissions; the callback waits by request code for the activity's result. */
object PermissionHelper {
    @JvmField
    val callbacks = HashMap<Int, ActionCallback>()

    @JvmField
    val listeners = HashMap<Int, ActionListener>()

    @JvmStatic
    fun request(activity: Activity, callback: ActionCallback, requestCode: Int, permissions: Array<String?>) {
        callbacks[requestCode] = callback
        ActivityCompat.requestPermissions(activity, permissions.filterNotNull().toTypedArray(), requestCode)
    }

    @JvmStatic
    fun requestPermissions(activity: Activity, listener: ActionListener, requestCode: Int, permissions: Array<String?>) {
        listeners[requestCode] = listener
        ActivityCompat.requestPermissions(activity, permissions.filterNotNull().toTypedArray(), requestCode)
    }
}
