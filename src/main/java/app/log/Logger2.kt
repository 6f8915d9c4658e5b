package app.log

import android.util.Log

/**
 * Plain logcat logger; callers share one instance through [instance] (or [logger]).
 */
class Logger2 {

    fun log(message: String?) { Log.d(TAG, message.orEmpty()) }

    fun debug(message: String?) { Log.d(TAG, message.orEmpty()) }

    fun d(message: String?, t: Throwable? = null) { Log.d(TAG, message.orEmpty(), t) }

    fun i(message: String?) { Log.i(TAG, message.orEmpty()) }

    fun info(message: String?) { Log.i(TAG, message.orEmpty()) }

    fun logInfo(message: String?) { Log.i(TAG, message.orEmpty()) }

    fun w(message: String?) { Log.w(TAG, message.orEmpty()) }

    fun warn(message: String?) { Log.w(TAG, message.orEmpty()) }

    fun logWarning(message: String?) { Log.w(TAG, message.orEmpty()) }

    fun e(message: String?, t: Throwable? = null) { Log.e(TAG, message.orEmpty(), t) }

    fun error(message: String?, t: Throwable? = null) { Log.e(TAG, message.orEmpty(), t) }

    fun logError(message: String?) { Log.e(TAG, message.orEmpty()) }

    companion object {
        const val TAG = "Logger2"

        @JvmField
        var instance: Logger2? = null

        @JvmField
        var logger: Logger2? = null
    }
}
