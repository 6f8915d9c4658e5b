/*
 * Turns the value from deviceInfo.readMaxFrequency into a megabyte figure rounded up to a power of
 * two, and returns it as a DoublePayload.
 */
package app.device

import androidx.appcompat.widget.o_2
import app.text.Strings2
import app.device3.DeviceInfo
import app.polynomial.InfoKind
import app.polynomial.SensorKind
import data.json.JsonSource
import queue.BaseDeviceSource

class MemoryInfo(val deviceInfo: DeviceInfo) : BaseDeviceSource() {
    override val label: String get() = o_2.B(3, 95, o_2.A().let { if (it * 4 % it == 0) "" else Strings2.decode(103, 40, "") })

    override val infoKind: InfoKind get() = InfoKind.MEMORY

    override val group: SensorKind get() = SensorKind.MEMORY

    override fun collect(): JsonSource {
        val totalMemory: Double = deviceInfo.readMaxFrequency().toDouble()
        // Round up to the next power of two, then scale down by 1024²
        val megabytes = if (totalMemory >= 0) Math.pow(2.0, Math.ceil(Math.log(totalMemory) / Math.log(2.0))) / Math.pow(1024.0, 2.0) else 0.0
        return DoublePayload(megabytes)
    }
}
