package app.analytics4

import android.app.Activity
import app.activity3.ConsentPrefsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventLoggerTest {

    @Test
    fun eventCarriesTheStoredAppIdAndRegistrationId() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ConsentPrefsStore.restoreActivities(linkedMapOf("PRIMARY_ID" to "app-42", "SECONDARY_ID" to "reg-7"), activity)

        val event = EventLogger.singletonProvider.getInstance(activity.applicationContext).buildEvent("start", "launch")

        assertEquals("app-42", event.appId)
        assertEquals("start", event.name)
        assertTrue(event.params.startsWith("reg-7"))
    }
}
