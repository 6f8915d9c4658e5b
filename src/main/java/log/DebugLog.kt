package log

import android.util.Log

/** The SDK's debug log, one instance made on first use. */
class DebugLog {
    fun log(message: String) {
        Log.d(TAG, message)
    }

    companion object {
        private const val TAG = "DebugLog"

        @JvmStatic
        var instance: DebugLog? = null
    }
}
