package app.json4

import android.app.Application
import android.telephony.TelephonyManager
import androidx.appcompat.widget.o_2
import app.log.Logger2
import app.permissions.LocationPermissionCall
import app.polynomial.InfoKind
import app.polynomial.SensorKind
import app.template.StringTable
import app.text.Strings2
import app.threading.VersionChecker
import butterknife.`ViewCollections$1`
import data.json.JsonSource
import queue.BaseDeviceSource
import unnamed.StringDecoder

class SubscriberProvider(
    application: Application,
    val permissions: LocationPermissionCall,
    val buildInfo: VersionChecker
) : BaseDeviceSource() {

    val telephonyManager: TelephonyManager

    init {
        val seed = StringTable.seed()
        telephonyManager = application.getSystemService(
            StringTable.decode(5, if (seed * 2 % seed == 0) "" else StringTable.decode(111, ""))
        ) as TelephonyManager
    }

    override val infoKind: InfoKind
        get() = InfoKind.SUBSCRIBER_ID

    override val group: SensorKind
        get() = SensorKind.TELEPHONY

    override val label: String get() {
        val seed = o_2.A()
        return o_2.B(5, 69, if (seed * 4 % seed == 0) "" else `ViewCollections$1`.b(15, 76, ""))
    }

    override fun collect(): JsonSource? {
        if (VersionChecker.isAtLeast(29)) {
            if (Logger2.instance == null) {
                Logger2.instance = Logger2()
            }
            val logger = Logger2.instance!!
            val seed = `ViewCollections$1`.a()
            logger.log(`ViewCollections$1`.b(4, 97, if (seed * 2 % seed != 0) StringDecoder.decode(107, "") else ""))
        } else {
            val seed = `ViewCollections$1`.a()
            val locationPermission = `ViewCollections$1`.b(1, 9, if (seed * 4 % seed != 0) StringDecoder.decode(2, "") else "")
            if (permissions.checkPermission(locationPermission)) {
                return JsonArrayTask(telephonyManager.subscriberId)
            } else {
                if (Logger2.instance == null) {
                    Logger2.instance = Logger2()
                }
                val logger = Logger2.instance!!
                val seed2 = `ViewCollections$1`.a()
                logger.log(`ViewCollections$1`.b(1, 78, if (seed2 * 2 % seed2 == 0) "" else Strings2.decode(78, 50, "")))
            }
        }

        return null
    }
}
