/*
 * Returns the telephony device identifier as a StringPayload, but only below API level 29 and only
 * when the permission check passes. In every other case it logs one message through the shared
 * Logger2 instance and returns null. The two branches choose different arguments for that one log
 * call.
 */
package app.device

import androidx.biometric.r0_2
import app.text.Strings2
import app.device3.DeviceInfo
import app.log.Logger2
import app.permissions.LocationPermissionCall
import app.polynomial.InfoKind
import app.polynomial.SensorKind
import app.threading.VersionChecker
import butterknife.`ButterKnife$1`
import data.json.JsonSource
import queue.BaseDeviceSource
import unnamed.MessageUtils
import unnamed.StringDecoder

class ImeiInfo(
    val deviceInfo: DeviceInfo,
    val permissionChecker: LocationPermissionCall,
    val versionChecker: VersionChecker
) : BaseDeviceSource() {
    override val label: String
        get() = MessageUtils.decode(5, MessageUtils.getDefaultSeed().let { if (it * 5 % it != 0) StringDecoder.decode(72, "") else "" })

    override val infoKind: InfoKind
        get() = InfoKind.IMEI

    override val group: SensorKind
        get() = SensorKind.IMEI

    override fun collect(): JsonSource? {
        var sb: String

        val i: Int
        val i1: Int
        val logger: Logger2
        // On API 29 and above, no permission check or identifier read is attempted.
        if (VersionChecker.isAtLeast(29)) {
            // Creates the shared logger on first use so that the non-null assertion below holds.
            if (Logger2.instance == null) {
                Logger2.instance = Logger2()
            }

            logger = Logger2.instance!!
            sb = r0_2.z().let { if (it * 4 % it == 0) "" else `ButterKnife$1`.b(123, "") }
            // i and i1 are the arguments for the shared log call at the end, and each branch sets
            // its own pair.
            i = 3
            i1 = 94
        } else {
            val text =
                permissionChecker.checkPermission(r0_2.A(84, 2, r0_2.z().let { if (it * 3 % it == 0) "" else Strings2.decode(18, 98, "") }))

            if (text) {
                // API 26 to 28 use getImei, and lower levels use getDeviceId.
                return StringPayload(if (VersionChecker.isAtLeast(26)) deviceInfo.telephony.getImei() else deviceInfo.telephony.getDeviceId())
            }

            if (Logger2.instance == null) {
                Logger2.instance = Logger2()
            }

            logger = Logger2.instance!!
            sb = r0_2.z().let { if (it * 5 % it == 0) "" else MessageUtils.decode(33, "") }
            i = 5
            i1 = 86
        }

        logger.log(r0_2.A(i1, i, sb))
        return null
    }
}
