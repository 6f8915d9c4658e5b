package app.settings4

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The settings store keeps values in a Preferences DataStore and reads them back by key. */
@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {

    @Test
    fun savedValueIsObservedUnderItsKeyOnly() = runBlocking {
        val store: SettingsRepository = SettingsStore(RuntimeEnvironment.getApplication())
        store.save("write_settings", "true")
        assertEquals("true", store.observe("write_settings").first())
        assertNull(store.observe("other").first())
    }
}
