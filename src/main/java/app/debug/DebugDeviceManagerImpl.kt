package app.debug

import android.app.ActivityManager
import com.dorlevan.debug_interfaces.device.VTDebugDeviceManager
import core.AppConfig
import core.AppConfigProvider
import app.config.sync.ScriptRunner
import strings.TextDecoder
import java.util.HashMap

class DebugDeviceManagerImpl(
    appConfig: AppConfig,
    sensorMap: HashMap<String, String?>,
    activityManager: ActivityManager
) : VTDebugDeviceManager {
    val properties = sensorMap + mapOf(
        TextDecoder.decode(115, 5, "") to
                ScriptRunner.getInstance().getVersionCode()

    )

    companion object Factory {
        /**
         * Instance variable of singleton class.
         */
        var instance: VTDebugDeviceManager? = null

        /**
         * Returns the shared DebugDeviceManagerImpl, creating it on the first call.
         * @param sensorMap - map merged into the device properties
         * @return the shared VTDebugDeviceManager
         */
        fun getInstance(sensorMap: HashMap<String, String?>, activityManager: ActivityManager): VTDebugDeviceManager {
            if (instance == null) {
                instance = DebugDeviceManagerImpl(
                        appConfig = AppConfigProvider.get(),
                        sensorMap = sensorMap,
                        activityManager = activityManager
                )
            }
            return instance!!
        }
    }
}
