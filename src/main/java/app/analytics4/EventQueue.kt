package app.analytics4

import android.os.Bundle

/**
 * The event logger's listeners that the user's consent lets in (ConsentPresenter's tab choices through
 * EventLogger.flushEvents): the session-start, custom-event and install listeners, each kept when its flag
 * (in that order) is set, and the consented cookie ids.
 */
class EventQueue {

    val listeners = ArrayList<(String, String, Bundle?, String) -> Unit>()
    val cookieIds = ArrayList<String>()

    fun reset() {
        listeners.clear()
        cookieIds.clear()
    }

    fun enqueue(
        sessionStart: (String, String, Bundle?, String) -> Unit,
        customEvent: (String, String, Bundle?, String) -> Unit,
        install: (String, String, Bundle?, String) -> Unit,
        events: List<String>,
        first: Boolean,
        second: Boolean,
        third: Boolean
    ) {
        if (first) listeners.add(sessionStart)
        if (second) listeners.add(customEvent)
        if (third) listeners.add(install)
        cookieIds.addAll(events)
    }
}
