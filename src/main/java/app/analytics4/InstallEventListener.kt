/*
 * Forwards a four-argument callback to EventLogger.logInstallEvent, ignoring all of its arguments,
 * so the install event uses only stored settings.
 */
package app.analytics4

import android.os.Bundle

internal class InstallEventListener(
    private val owner: EventLogger,
) : (String, String, Bundle?, String) -> Unit {

    override fun invoke(sessionId: String, timestamp: String, payload: Bundle?, detail: String) {
        onInstallEvent(sessionId, timestamp, payload)
    }

    fun onInstallEvent(sessionId: String, timestamp: String, payload: Bundle?) {
        owner.logInstallEvent()
    }
}
