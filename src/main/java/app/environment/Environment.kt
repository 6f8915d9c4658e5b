package app.environment

import android.os.Build
import app.controls.AppContext

/** Facts about the app and the device, read from the current activity (app.controls.AppContext) and android.os.Build; "" when unknown. */
object Environment {

    enum class Key { APP_NAME, APP_VERSION, OS_NAME, OS_VERSION, DEVICE_MANUFACTURER, DEVICE_MODEL }

    @JvmStatic
    fun read(key: Key): String {
        val context = AppContext.instance.getActivity()
        val value: String? = when (key) {
            Key.APP_NAME -> context?.let { it.applicationInfo.loadLabel(it.packageManager).toString() }
            Key.APP_VERSION -> context?.let {
                try {
                    it.packageManager.getPackageInfo(it.packageName, 0).versionName
                } catch (e: Exception) {
                    null
                }
            }
            Key.OS_NAME -> System.getProperty("os.name")
            Key.OS_VERSION -> Build.VERSION.RELEASE
            Key.DEVICE_MANUFACTURER -> Build.MANUFACTURER
            Key.DEVICE_MODEL -> Build.MODEL
        }
        return value ?: ""
    }
}
