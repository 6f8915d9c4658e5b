package app.payload

import app.core4.StringConstants
import app.polynomial.InfoKind
import app.polynomial.SensorKind
import queue.BaseDeviceSource
import app.security2.RootDetector
import app.text.TextKit
import data.json.JsonSource

class SessionRequest(@JvmField val session: RootDetector) : BaseDeviceSource() {
    override fun kind(): InfoKind = InfoKind.SESSION
    override fun format(): SensorKind = SensorKind.DEFAULT
    override fun title(): String {
        val i = TextKit.seed()
        return TextKit.decode(29, 5, if (i * 2 % i != 0) TextKit.decode(3, 98, "") else "")
    }
    override fun buildResult(): JsonSource = SessionSnapshot(
        session.isRooted(),
        session.filterInstalledPackages(StringConstants.primaryStrings),
        RootDetector.listInstalledPackages(),
        session.hasRootFlag()
    )
}
