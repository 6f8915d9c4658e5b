package app.analytics

import app.net2.ErrorReporter
import app.net5.AppContext
import tasks2.PendingAdd

/**
 * Schedules handling of a response code for the given event bucket.
 */
class EventSendLambda(private val events: List<Map<String, Any?>>) : (String, Int?) -> Unit {
    override fun invoke(retryStatus: String, httpCode: Int?) {
        ErrorReporter.instance
        try {
            AppContext.get().execute(PendingAdd(httpCode, events))
        } catch (e: Exception) {
            // Scheduling failures are ignored.
        }
    }
}
