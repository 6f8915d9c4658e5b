package app.metrics

import android.util.Log

/** Logs how long the layout loader took to load a page's configuration. */
object LoadTimeTracker {
    @JvmStatic
    fun track(context: String?, previousName: String?, previousCache: Map<String, String?>?, name: String?,
              cache: Map<String, String?>?, finished: Boolean, millis: Float) {
        if (finished) Log.i("LoadTimeTracker", "$context $previousName -> $name ${millis}ms")
    }
}
