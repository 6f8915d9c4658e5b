package actions

import android.app.Activity
import android.app.AlertDialog

/** Shows a command's message in a dialog (run on the UI thread). */
class MessageTask(val activity: Activity, val message: String?) : Runnable {
    override fun run() {
        if (!activity.isFinishing) {
            AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
        }
    }
}
