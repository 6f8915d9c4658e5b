package app.log

import android.util.Log

/** The SDK's log: one shared instance writing to the Android log under one tag. */
class Logger2 {

    fun d(message: String?, error: Throwable? = null) = debug(message, error)

    fun debug(message: String?, error: Throwable? = null) {
        Log.d(TAG, message.toString(), error)
    }

    fun i(message: String?) = info(message)

    fun info(message: String?) {
        Log.i(TAG, message.toString())
    }

    fun log(message: String?) = info(message)

    fun logInfo(message: String?) = info(message)

    fun w(message: String?) = warn(message)

    fun warn(message: String?) {
        Log.w(TAG, message.toString())
    }

    fun logWarning(message: String?) = warn(message)

    fun e(message: String?, error: Throwable? = null) = error(message, error)

    fun error(message: String?, error: Throwable? = null) {
        Log.e(TAG, message.toString(), error)
    }

    fun logError(message: String?) = error(message)

    fun logError(message: String?, error: Throwable?) = error(message, error)

    /** The web bridge's messages (JsonMessageRouter hands them here): each is logged. */
    fun onEmptyMessage(message: String?) = warn(message)

    fun onInvalidMessage(message: String?) = warn(message)

    fun onParseError(message: String?, error: Throwable?) = error(message, error)

    fun onBridgeResult(status: Status2, first: String?, second: String?) = info("$status $first $second")

    fun onRequest(request: org.json.JSONObject) = info(request.toString())

    /** Result status of a bridge call, by its numeric code. */
    enum class Status2(val code: Int) {
        DEFAULT(0)
    }

    companion object {
        private const val TAG = "Logger2"

        @JvmField
        var instance: Logger2? = null

        @JvmField
        var logger: Logger2? = null

        @JvmStatic
        fun getInstance(): Logger2 = instance ?: Logger2().also { instance = it }

        fun info(message: String?) = getInstance().info(message)

        fun error(message: String?, error: Throwable? = null) = getInstance().error(message, error)
    }
}
