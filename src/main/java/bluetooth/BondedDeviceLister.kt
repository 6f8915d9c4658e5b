/*
 * Wraps each of the adapter's bonded devices in a new DeviceWrapper and returns them in a fresh
 * HashSet. Because DeviceWrapper defines no equals, the set keeps every wrapper it is given.
 */
package bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice

/**
 * BondedDeviceLister makes a set of wrapped bonded BluetoothDevices from BluetoothAdapter.
 */
class BondedDeviceLister(
    private val adapter: BluetoothAdapter
) {
    @SuppressLint("MissingPermission")
    fun getBondedDevices(): HashSet<DeviceWrapper> {
        val test = HashSet<DeviceWrapper>()
        val pairedDevices: Set<BluetoothDevice> = adapter.bondedDevices
        pairedDevices.forEach { device ->
            test.add(DeviceWrapper(device))
        }
        return test
    }
}
