/*
 * Starts sessions against a time source: construction opens the first one, and checkTimeout opens
 * another once the time since lastActivity passes the configured timeout. Each start records a
 * current session in the store and sends its id through a coroutine.
 */
package app.config5

import app.init.ScannerPlatform
import app.session.SessionConfig2
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.microseconds
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SessionManager(
    timeSource: ScannerPlatform,
    val context: CoroutineContext,
    sessionSender: SessionEvents.Sender,
    val config: SessionConfig2,
    val sessionStore: Requests
) {
    val timeSource: TimeProvider = timeSource
    val sessionSender: SessionHandler = sessionSender
    var lastActivity: Duration = timeSource.getStartTime().microseconds
    val watchdog : RequestState

    init {
        startSession()
        // Built after startSession, so the first session is already recorded when the watchdog
        // receives this manager.
        watchdog = RequestState(this)
    }

    fun checkTimeout() {
        val elapsed = timeSource.getStartTime().microseconds - lastActivity
        // A timeout counts only if positive and finite; for example a primary of zero is skipped,
        // and with no fallback value 30 minutes applies.
        val timeout = config.primaryTimeout.read()
            ?.takeIf { it.isPositive() && it.isFinite() }
            ?: config.fallbackTimeout.read()?.takeIf { it.isPositive() && it.isFinite() }
            ?: 30.minutes
        if (elapsed > timeout) startSession()
    }

    fun startSession() {
        val sessionUid = sessionStore.run {
            // The first session keeps the initial id; later ones get a new one.
            val sessionId = if (++sessionIndex == 0) initialSessionId else generateSessionId()
            currentSession = Callbacks(sessionIndex, clock.now(), sessionId, initialSessionId)
            session()
        }
        // The send runs in a new coroutine on the given context, and startSession does not wait
        // for handle to finish.
        CoroutineScope(context).launch { sessionSender.handle(sessionUid) }
    }
}
