package queue

import app.polynomial.InfoKind
import app.polynomial.SensorKind
import data.json.JsonSource

/**
 * One source of device information: its label and kinds, and the JSON it collects (null when
 * there is nothing to report).
 */
abstract class BaseDeviceSource {
    abstract val label: String

    abstract val infoKind: InfoKind

    abstract val group: SensorKind

    abstract fun collect(): JsonSource?
}
