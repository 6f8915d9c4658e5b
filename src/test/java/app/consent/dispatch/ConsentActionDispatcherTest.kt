package app.consent.dispatch

import android.app.Activity
import app.settings3.SettingsLauncher
import listeners.SettingsReturnRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A consent action opens the app's settings screen and runs once the user is back. */
@RunWith(RobolectricTestRunner::class)
class ConsentActionDispatcherTest {

    @Test
    fun actionOpensAppSettingsAndRunsOnReturn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var done = false
        ConsentActionDispatcher(SettingsLauncher(activity)).dispatch(arrayListOf<String>(), { done = true }, { _: Int -> })
        val started = shadowOf(activity).nextStartedActivity
        assertTrue(started.data.toString().endsWith(activity.packageName))
        SettingsReturnRegistry.returned()
        assertEquals(true, done)
    }
}
