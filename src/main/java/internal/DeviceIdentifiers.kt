package internal

import android.content.Context

/** The device's advertising identifiers as last read (the ad id service is not in the build). */
class DeviceIdentifiers(val id: String?) {
    companion object {
        @JvmField
        var cached: DeviceIdentifiers? = null

        fun fromContext(context: Context?): DeviceIdentifiers? = cached
    }
}
