/*
 * Looks up the Bluetooth system service and, when the permission check passes and an adapter
 * exists, builds a BondedDeviceLister and marks the controller available. Construction tries this
 * once, and getBondedDevices retries it whenever no lister exists. It then rechecks the permission
 * and throws a permission or not-ready exception before delegating the listing. The service name,
 * permission names and error messages all come from decoder calls at runtime.
 */
package bluetooth

import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.appcompat.widget.o_2
import butterknife.`ButterKnife$1`
import cipher.TextCipher
import errors.PermissionDeniedException
import failures.ListerNotReadyException
import app.permissions.LocationPermissionCall
import app.threading.VersionChecker
import text.TextDecoder
import unnamed.MessageUtils

/**
 * BluetoothController obtains the BluetoothAdapter through the Context once the required permission is granted and lists the bonded devices.
 */
class BluetoothController(private val permissionChecker: LocationPermissionCall,
                          private val context: Context, private val deviceInfo: VersionChecker) {
    private var available = false
    private var lister: BondedDeviceLister? = null

    init {
        initAdapter()
    }

    private fun initAdapter() {
        val seed = TextCipher.seed()
        val systemService = context.getSystemService(
            TextCipher.decode(1, if (seed * 4 % seed == 0) "" else `ButterKnife$1`.b(20, ""))
        )
        // If either check fails, lister stays null and available stays false, and no exception is
        // raised here.
        if (hasPermission() && systemService is BluetoothManager) {
            val adapter = systemService.adapter
            if (adapter != null) {
                lister = BondedDeviceLister(adapter)
                available = true
            }
        }
    }

    private fun hasPermission(): Boolean {
        val bluetoothPrivPerm =
            if (deviceInfo.isSdkAtLeast(31)) {
                val seed = TextDecoder.seed()
                TextDecoder.decode(2, 93, if (seed * 2 % seed != 0) MessageUtils.decode(97, "") else "")
            } else {
                val seed = TextDecoder.seed()
                TextDecoder.decode(4, 12, if (seed * 2 % seed != 0) TextDecoder.decode(104, 115, "") else "")
            }

        return permissionChecker.checkPermission(bluetoothPrivPerm)
    }

    fun getBondedDevices(): HashSet<DeviceWrapper> {
        // A lister missing since construction triggers another setup attempt before the checks
        // below.
        if (lister == null) initAdapter()
        if (!hasPermission()) {
            val seed = MessageUtils.seed()
            throw PermissionDeniedException(
                MessageUtils.decode(
                    3,
                    if (seed * 2 % seed != 0) TextDecoder.decode(38, 80, "") else ""
                ),
                0
            )
        } else if (lister == null) {
            val seed = MessageUtils.seed()
            throw ListerNotReadyException(
                MessageUtils.decode(5, if (seed * 3 % seed == 0) "" else o_2.B(65, 3, "")))
        }
        return lister!!.getBondedDevices()
    }
}
