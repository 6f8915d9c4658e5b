/*
 * Reports the current UTC offset of a configured time zone as a device record under the
 * TIMEZONE_OFFSET kind and group.
 */
package app.timezone

import app.imagecache.DiskImageCache
import app.polynomial.InfoKind
import app.polynomial.SensorKind
import app.text.Strings2
import app.threading.VersionChecker
import butterknife.`ButterKnife$1`
import data.json.JsonSource
import java.util.TimeZone
import queue.BaseDeviceSource

public class OffsetRecordSource(
    public val settings: DiskImageCache,
    public val clock: VersionChecker
) : BaseDeviceSource() {

    override val label: String get() {
        val seed = `ButterKnife$1`.a()
        return `ButterKnife$1`.b(3, if (seed * 3 % seed != 0) Strings2.decodeChars(29, 87, "") else "")
    }

    override val group: SensorKind get() {
        return SensorKind.TIMEZONE_OFFSET
    }

    override val infoKind: InfoKind get() {
        return InfoKind.TIMEZONE_OFFSET
    }

    public override fun collect(): JsonSource {
        val timestamp = System.currentTimeMillis()
        // Offset of the configured time zone, in minutes
        val offsetMinutes = (settings.target as TimeZone).getOffset(timestamp) / 60000
        return JsonRequest(offsetMinutes)
    }
}
