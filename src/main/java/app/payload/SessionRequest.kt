package app.payload

import app.measurement.StringTable2 as StringConstants
import app.polynomial.InfoKind
import app.polynomial.SensorKind
import queue.BaseDeviceSource
import app.security2.RootDetector
import app.text.TextKit
import data.json.JsonSource

class SessionRequest(@JvmField val session: RootDetector) : BaseDeviceSource() {
    override val infoKind: InfoKind get() = InfoKind.SESSION
    override val group: SensorKind get() = SensorKind.DEFAULT
    override val label: String get() {
        val i = TextKit.seed()
        return TextKit.decode(29, 5, if (i * 2 % i != 0) TextKit.decode(3, 98, "") else "")
    }
    override fun collect(): JsonSource = SessionSnapshot(
        session.isRooted(),
        session.filterInstalledPackages(StringConstants.primaryStrings),
        RootDetector.listInstalledPackages(),
        session.hasRootFlag()
    )
}
