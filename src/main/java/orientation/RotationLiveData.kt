/*
 * Publishes the current screen Mode as LiveData, computed from the rotation-vector sensor. The
 * sensor listener is registered only while the LiveData has active observers, through onActive and
 * onInactive. Each sensor event builds a fresh OrientationCalculator from the current display
 * rotation and the Mode remembered from the last event. The result is posted only when it differs
 * from the current value.
 */
package orientation

import android.app.Activity
import android.hardware.Sensor
import android.hardware.Sensor.TYPE_ROTATION_VECTOR
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.hardware.SensorManager.SENSOR_DELAY_FASTEST
import android.os.Build
import android.view.Display
import android.view.Surface
import androidx.biometric.r0_2
import androidx.lifecycle.LiveData
import unnamed.StringDecoder
import screen.Mode

internal class RotationLiveData(private val activity: Activity) : LiveData<Mode>(),
    SensorEventListener {

    /**
     * The service name comes from a decode call, and the result is cast to SensorManager.
     */
    private val sensorManager = activity.getSystemService(
        StringDecoder.decode(2, StringDecoder.seed().let { if (it * 3 % it != 0) r0_2.A(116, 84, "") else "" })
    ) as SensorManager
    private var calculator: OrientationCalculator
    private var lastRotation: Mode? = null

    init {
        // Built from a zero vector before any reading arrives; onSensorChanged replaces it on each
        // rotation-vector event.
        calculator = OrientationCalculator(0f, 0f, 0f, getDisplayRotation(), lastRotation)
    }

    override fun onActive() {
        // If the device has no rotation-vector sensor, no listener is registered and the value is
        // never set.
        sensorManager.getDefaultSensor(TYPE_ROTATION_VECTOR)
            ?.also { rotationSensor ->
                sensorManager.registerListener(this, rotationSensor, SENSOR_DELAY_FASTEST)
            }
    }

    override fun onInactive() {
        sensorManager.unregisterListener(this)
    }

    private fun getDisplayRotation(): Int {
        val display: Display? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.display
        } else {
            activity.windowManager.defaultDisplay
        }

        // A null display or any unlisted value falls back to ROTATION_0.
        val x = when (display?.rotation) {
            Surface.ROTATION_90 -> Surface.ROTATION_90
            Surface.ROTATION_180 -> Surface.ROTATION_180
            Surface.ROTATION_270 -> Surface.ROTATION_270
            else -> Surface.ROTATION_0
        }

        return x
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null) return
        if (event.sensor.type == TYPE_ROTATION_VECTOR) {
            val displayRotation = getDisplayRotation()
            calculator = OrientationCalculator(
                event.values[0],
                event.values[1],
                event.values[2],
                displayRotation,
                lastRotation
            )

            // lastRotation feeds the next event's case logic, so a flat reading keeps the previous
            // Mode instead of resetting to Portrait.
            lastRotation = calculator.resolveRotation(lastRotation)

            // calculator.rotation is the lastRotation that was passed in before the update above,
            // so this call gets the same input and yields the same Mode. Comparing with value
            // avoids notifying observers of an unchanged Mode.
            val rotation = calculator.resolveRotation(calculator.rotation)
            if (rotation != value) {
                value = calculator.resolveRotation(calculator.rotation)
            }
        }
    }

}
