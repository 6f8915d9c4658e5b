package datastore

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

private val Context.settings by DataStoreDelegate("settings", { emptyList() }, CoroutineScope(Dispatchers.IO + SupervisorJob()))

@RunWith(RobolectricTestRunner::class)
class DataStoreDelegateTest {

    @Test
    fun oneStorePerAppKeepsWhatIsWrittenInItsFile() = runBlocking {
        val context: Context = RuntimeEnvironment.getApplication()
        assertSame(context.settings, context.settings)
        val key = booleanPreferencesKey("seen")
        context.settings.edit { it[key] = true }
        assertEquals(true, context.settings.data.first()[key])
        assertTrue(File(context.filesDir, "datastore/settings.preferences_pb").exists())
    }
}
