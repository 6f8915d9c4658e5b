package app.sync7

import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.TriggerEventListener

/** The device's sensors as the collectors use them: the system's SensorManager and its one-shot trigger requests. */
class SensorHelper(@JvmField val sensorManager: SensorManager) {

    /** Asks for one trigger event of [sensor]; false when the system refuses. */
    fun requestTriggerSensor(listener: TriggerEventListener, sensor: Sensor): Boolean =
        sensorManager.requestTriggerSensor(listener, sensor)
}
