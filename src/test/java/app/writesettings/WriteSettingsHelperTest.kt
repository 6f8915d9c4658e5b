package app.writesettings

import android.app.Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.app.AppOpsManager
import android.content.Context
import android.os.Process

/** The write-settings request answers at once when allowed, else after the system settings screen. */
@RunWith(RobolectricTestRunner::class)
class WriteSettingsHelperTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun reset() {
        PermissionManager.pendingCallback = null
    }

    private fun allowWriteSettings(mode: Int) {
        val appOps = activity.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.packageName, mode)
    }

    @Test
    fun allowedAppIsGrantedWithoutAskingTheUser() {
        allowWriteSettings(AppOpsManager.MODE_ALLOWED)
        var result: Boolean? = null
        WriteSettingsHelper(activity).request(arrayListOf<String>(), { result = it.granted }, { })
        assertEquals(true, result)
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    @Test
    fun otherwiseTheSettingsScreenIsOpenedAndItsAnswerPassedOn() {
        allowWriteSettings(AppOpsManager.MODE_ERRORED)
        var result: Boolean? = null
        WriteSettingsHelper(activity).request(arrayListOf<String>(), { result = it.granted }, { })
        val started = shadowOf(activity).nextStartedActivityForResult
        assertNotNull(started)
        assertEquals(3000, started.requestCode)
        assertEquals(true, started.intent.data.toString().endsWith(activity.packageName))
        assertNull(result)
        PermissionManager.pendingCallback!!.invoke(false)
        assertEquals(false, result)
        assertNull(PermissionManager.pendingCallback)
    }
}
