package app.settings4

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.os.Looper
import android.os.Process
import app.writesettings.PermissionManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The settings store as the write-settings flow uses it: the answer from the system settings screen is kept in the
 * Preferences DataStore, and a later request that takes a kept answer gets it without the screen.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {

    @After
    fun reset() {
        PermissionManager.pendingCallback = null
    }

    @Test
    fun keptAnswerIsGivenWithoutTheSettingsScreen() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val appOps = activity.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.packageName, AppOpsManager.MODE_ERRORED)
        PermissionManager(activity).requestWriteSettings(activity, true) { }
        shadowOf(activity).nextStartedActivityForResult
        PermissionManager.pendingCallback!!.invoke(true)
        // saved on the IO dispatcher; the key is a hidden string, empty in this copy
        val store = SettingsStore(activity)
        val deadline = System.currentTimeMillis() + 5000
        while (runBlocking { store.observe("").first() } != "true" && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
        }

        var answer: Boolean? = null
        PermissionManager(activity).requestWriteSettings(activity, false) { answer = it }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, answer)
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }
}
