package app.activity3

import android.app.Activity
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConsentPrefsStoreTest {

    @Test
    fun restoredConsentMapIsReadBackThroughTheEncryptedPrefs() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val consents = linkedMapOf("COOKIE_IDS" to "consent-cookie-4711", "PRIMARY_ID" to "primary-0815")

        ConsentPrefsStore.restoreActivities(consents, activity)

        assertEquals(consents, ConsentPrefsStore.loadConsentMap(activity))
        assertEquals(consents, ConsentPrefsStore.loadSettings(activity))
        val raw = activity.getSharedPreferences("", Context.MODE_PRIVATE).all
        assertFalse(raw.isEmpty())
        for ((key, value) in raw) {
            for (plain in listOf("consent-cookie-4711", "primary-0815", "COOKIE_IDS")) {
                assertFalse(key.contains(plain))
                assertFalse(value.toString().contains(plain))
            }
        }
    }
}
