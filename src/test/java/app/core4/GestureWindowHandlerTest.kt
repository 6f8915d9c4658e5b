package app.core4

import android.app.Activity
import android.os.SystemClock
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import app.polynomial.EventBus2
import app.state2.ToggleState
import app.state2.TouchEventWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GestureWindowHandlerTest {

    @Test
    fun wrappedWindowPostsTouchesAndFocusOnTheBus() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bus = EventBus2()
        val posted = ArrayList<Any>()
        bus.subscribers.add { posted.add(it) }
        val handler = GestureWindowHandler(
            { },
            GestureDetector(activity, GestureDetector.SimpleOnGestureListener()),
            ScaleGestureDetector(activity, ScaleGestureDetector.SimpleOnScaleGestureListener()),
            bus
        )
        handler.onActivityAttached(activity)
        handler.onActivityAttached(activity)

        val now = SystemClock.uptimeMillis()
        val touch = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 20f, 0)
        activity.window.callback.dispatchTouchEvent(touch)
        activity.window.callback.onWindowFocusChanged(false)

        assertEquals(2, posted.size)
        assertSame(touch, (posted[0] as TouchEventWrapper).event)
        assertTrue(!(posted[1] as ToggleState).enabled)
    }
}
