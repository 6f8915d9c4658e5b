package app.controls

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The host's API for its action callbacks (net.dorlevan.contract.StatusListener): the sessions open
 * under a callback's id, which end when the action ends, and the reports sent under that id. Where a
 * report goes from here is not in the copy: they are kept, in the order sent.
 */
class ContractApi {
    @JvmField
    val sessions = ConcurrentHashMap<String, Any>()

    @JvmField
    val reports = CopyOnWriteArrayList<Report>()

    class Report(@JvmField val sessionId: String, @JvmField val title: String?, @JvmField val message: String?)

    fun removeSession(sessionId: String) {
        sessions.remove(sessionId)
    }

    fun sendReport(sessionId: String, title: String?, message: String?) {
        reports.add(Report(sessionId, title, message))
    }
}
