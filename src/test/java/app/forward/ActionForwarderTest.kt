package app.forward

import android.os.Looper
import app.checks.DefaultBiometricChecker
import app.dispatch9.MainThreadDispatcher
import app.dispatcherror.DispatchErrorCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** A request through ActionForwarder -> MainThreadDispatcher: posted to the main thread unless blocked. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ActionForwarderTest {

    private val ran = ArrayList<String>()
    private val codes = ArrayList<Int>()

    private fun forwarder(checker: DefaultBiometricChecker) = ActionForwarder(MainThreadDispatcher(checker))

    @Test
    fun requestRunsOnTheMainThreadAfterItIsPosted() {
        forwarder(DefaultBiometricChecker()).request({ ran.add(Thread.currentThread().name) }, { codes.add(it) })
        assertTrue("posted, not run at once", ran.isEmpty())

        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(Looper.getMainLooper().thread.name), ran)
        assertTrue(codes.isEmpty())
    }

    @Test
    fun blockedCheckerRefusesWithTheBlockedCode() {
        val blocked = object : DefaultBiometricChecker() {
            override fun isBlocked() = true
        }
        forwarder(blocked).request({ ran.add("run") }, { codes.add(it) })
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(ran.isEmpty())
        assertEquals(listOf(DispatchErrorCode.BLOCKED.code), codes)
    }

    @Test
    fun failingCheckGivesTheGenericErrorCode() {
        val broken = object : DefaultBiometricChecker() {
            override fun isBlocked(): Boolean = throw IllegalStateException("no state")
        }
        forwarder(broken).request({ ran.add("run") }, { codes.add(it) })
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(ran.isEmpty())
        assertEquals(listOf(DispatchErrorCode.GENERIC_ERROR.code), codes)
    }
}
