/*
 * Adapts a four-argument callback into a session-start log, passing only the bundle along with the
 * owner's current context.
 */
package app.analytics4

import android.os.Bundle

internal class SessionStartListener(
    private val owner: EventLogger,
) : (String, String, Bundle?, String) -> Unit {

    override fun invoke(sessionId: String, timestamp: String, bundle: Bundle?, detail: String) {
        onSessionStart(sessionId, timestamp, bundle)
    }

    fun onSessionStart(sessionId: String, timestamp: String, bundle: Bundle?) {
        owner.logSessionStart(owner.appContext, bundle)
    }
}
