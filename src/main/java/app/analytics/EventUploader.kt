package app.analytics

import app.net2.AppLogger
import app.net5.LogCategory
import app.strings.StringResolver

/**
 * Holds the registered session and the queue of pending events.
 */
class EventUploader {

    data class SessionInfo(val deviceId: String, val token: String, val secret: String)

    companion object {
        val successCodes = hashSetOf(200, 202)
        private val retryCodes = hashSetOf(503, 504, 429)
        private lateinit var session: SessionInfo
        private lateinit var events: MutableList<Map<String, Any?>>
        private var flushCount = 0

        /**
         * Reports the registration, stores the session and starts an empty event list.
         */
        @JvmStatic
        fun register(deviceId: String, token: String, secret: String) {
            AppLogger.log(
                LogCategory.DEFAULT,
                StringResolver.resolve(26, 5, ""),
                StringResolver.resolve(41, 3, ""),
                deviceId,
                token,
                secret
            )
            session = SessionInfo(deviceId, token, secret)
            setEvents(mutableListOf())
        }

        fun getSession(): SessionInfo = session

        fun getEvents(): MutableList<Map<String, Any?>> = events

        fun setEvents(value: MutableList<Map<String, Any?>>) { events = value }

        /**
         * On a retryable status the bucket is put back at the front of the queue;
         * after five such retries the queue is dropped and the counter reset.
         */
        fun handleResponse(code: Int?, bucket: List<Map<String, Any?>>) {
            if (code !in retryCodes) return
            if (flushCount >= 5) { getEvents().clear(); flushCount = 0 }
            else { getEvents().addAll(0, bucket); flushCount++ }
        }
    }
}
