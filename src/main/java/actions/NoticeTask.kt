package actions

import android.app.Activity
import android.widget.Toast

/** Shows a command's notice as a toast (run on the UI thread). */
class NoticeTask(val activity: Activity, val message: String?) : Runnable {
    override fun run() {
        Toast.makeText(activity, message ?: "", Toast.LENGTH_LONG).show()
    }
}
