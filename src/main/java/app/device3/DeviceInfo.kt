package app.device3

import android.app.ActivityManager
import android.content.Context
import android.telephony.TelephonyManager

/** The device services that the device sources read. */
class DeviceInfo(private val context: Context) {
    val telephony: TelephonyManager
        get() = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    /** The device's total memory in bytes. */
    fun readMaxFrequency(): Long {
        val info = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
        return info.totalMem
    }
}
