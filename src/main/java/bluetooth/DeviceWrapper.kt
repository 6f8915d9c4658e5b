package bluetooth

import android.bluetooth.BluetoothDevice

/**
 * A simple wrapper around BluetoothDevice class.
 */
class DeviceWrapper(
    val device: BluetoothDevice
)
