/*
 * Posts results to the main thread: reportFile and reportError each wrap the call in a runnable
 * and queue it on this main-Looper handler.
 */
package app.download

import android.os.Handler
import android.os.Looper
import app.tasks2.CallbackTask
import com.telrofen.welcome_sdk.ui.camera.ActionRunnable
import java.io.IOException

class ResultHandler(val listener: ResultListener) : Handler(Looper.getMainLooper()) {

    companion object {
        const val MSG_FAIL = 0
    }

    fun reportFile(path: String) {
        post(CallbackTask(1, this, path))
    }

    fun reportError(e: IOException) {
        post(ActionRunnable(this, 4))
    }
}
