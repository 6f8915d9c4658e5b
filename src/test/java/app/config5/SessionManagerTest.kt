package app.config5

import android.app.Activity
import app.init.ScannerPlatform
import app.session.SessionConfig2
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import kotlin.time.Duration.Companion.minutes

/** A session starts at once, and a new one when the app comes back after the restart timeout. */
@RunWith(RobolectricTestRunner::class)
class SessionManagerTest {

    @Test
    fun newSessionAfterTimeoutInBackground() {
        val sessions = ArrayList<Callbacks>()
        val sender = object : SessionEvents.Sender {
            override suspend fun handle(session: Callbacks) {
                sessions.add(session)
            }
        }
        val store = Requests()
        val config = SessionConfig2({ 5.minutes }, { null })
        val manager = SessionManager(ScannerPlatform(), Dispatchers.Unconfined, sender, config, store)
        val activity = Robolectric.buildActivity(Activity::class.java).get()

        assertEquals(1, sessions.size)
        assertEquals(store.initialSessionId, sessions[0].sessionId)

        manager.watchdog.onActivityPaused(activity)
        ShadowSystemClock.advanceBy(java.time.Duration.ofMinutes(1))
        manager.watchdog.onActivityResumed(activity)
        assertEquals(1, sessions.size)

        manager.watchdog.onActivityPaused(activity)
        ShadowSystemClock.advanceBy(java.time.Duration.ofMinutes(6))
        manager.watchdog.onActivityResumed(activity)
        assertEquals(2, sessions.size)
        assertEquals(1, sessions[1].sessionIndex)
        assertNotEquals(store.initialSessionId, sessions[1].sessionId)
        assertEquals(store.initialSessionId, sessions[1].firstSessionId)
    }
}
