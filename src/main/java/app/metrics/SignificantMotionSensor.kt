/*
 * Feeds significant-motion detections into a BatchQueue of JsonRecord items. onStart registers a
 * TriggerListener with the sensor host and sets dirty, and onStop cancels that listener and clears
 * dirty, so start and stop must alternate. Each trigger re-registers the listener and, for a
 * qualifying event, enqueues a record built from a fresh message id, the current session and the
 * converted event time. Starting twice, or starting with no sensor present, throws FeedException;
 * a missing permission only logs.
 */
package app.metrics

import app.core.d_2
import android.hardware.Sensor
import android.hardware.TriggerEvent
import android.hardware.TriggerEventListener
import androidx.appcompat.widget.o_2
import androidx.biometric.r0_2
import app.error5.FeedException
import app.level.LevelSource
import app.log.Logger2
import app.permissions.LocationPermissionCall
import app.polynomial.Dispatcher
import app.polynomial.InfoKind
import app.polynomial.SensorKind
import app.sync7.SensorHelper
import app.threading.VersionChecker
import butterknife.`ButterKnife$1`
import queue.BatchQueue
import queue.Channel
import unnamed.l

/**
 * Listens for significant motion events and records an event when motion is detected.
 */
class SignificantMotionSensor(
    val sensorHost: SensorHelper,
    val sessionSource: LevelSource,
    val timeConvert: VersionChecker,
    val permissionCheck: LocationPermissionCall,
    dispatcher: Dispatcher
) : BatchQueue<JsonRecord>(dispatcher) {


    override val factory: SensorKind get() = SensorKind.SIGNIFICANT_MOTION

    override val store: InfoKind get() = InfoKind.SIGNIFICANT_MOTION

    override val name: String get() {
        val seed = `ButterKnife$1`.a()
        return `ButterKnife$1`.b(2, if (seed * 4 % seed == 0) "" else unnamed.d_2.x(47, ""))
    }

    /**
     * Reports the feed usable only when the device exposes a default significant-motion sensor.
     * onStart throws if that sensor is absent.
     */
    override val isEnabled2: Boolean get() {
        return sensorHost.sensorManager.getDefaultSensor(Sensor.TYPE_SIGNIFICANT_MOTION) != null
    }

    /**
     * Kept so that onStop can cancel the same listener that was registered.
     */
    var listener: TriggerListener? = null

    override fun onStart() {
        // dirty is set only after registration succeeds, so a second onStart without an onStop
        // logs and throws instead of registering twice.
        if (dirty) {
            // Already listening: report and fail
            if (Logger2.instance == null) {
                Logger2.instance = Logger2()
            }
            val logger = Logger2.instance!!
            val seed = d_2.D()
            logger.info(d_2.E(1, 68, if (seed * 5 % seed == 0) "" else ba0.a_2.H(86, "")))
            val seed2 = d_2.D()
            throw FeedException(d_2.E(2, 97, if (seed2 * 3 % seed2 != 0) ba0.a_2.H(72, "") else ""))
        }

        // When VersionChecker.isAtLeast(31) holds, a missing permission ends onStart quietly with
        // a debug log. dirty stays false, so a later onStart can try again.
        if(VersionChecker.isAtLeast(31)) {
            val seed = d_2.D()
            val permission = d_2.E(3, 104, if (seed * 4 % seed == 0) "" else r0_2.A(101, 8, ""))
            val hasPermission = permissionCheck.checkPermission(permission)
            if (!hasPermission) {
                if (Logger2.instance == null) {
                    Logger2.instance = Logger2()
                }
                val logger = Logger2.instance!!
                val seed2 = d_2.D()
                logger.debug(d_2.E(5, 46, if (seed2 * 5 % seed2 == 0) "" else l.I(37, "")))
                return
            }
        }

        val sensorListener = TriggerListener()
        val sensor = sensorHost.sensorManager.getDefaultSensor(Sensor.TYPE_SIGNIFICANT_MOTION)
        // Without a sensor nothing can be registered; unlike the permission case, this path
        // throws.
        if (sensor != null) {
            sensorHost.requestTriggerSensor(sensorListener, sensor)
            listener = sensorListener
            dirty = true
        } else {
            if (Logger2.instance == null) {
                Logger2.instance = Logger2()
            }
            val logger = Logger2.instance!!
            val seed = d_2.D()
            logger.info(d_2.E(2, 52, if (seed * 2 % seed == 0) "" else r0_2.A(34, 72, "")))
            val seed2 = d_2.D()
            throw FeedException(d_2.E(2, 107, if (seed2 * 3 % seed2 != 0) unnamed.d_2.x(28, "") else ""))
        }
    }

    override fun onStop() {
        val sensorListener = listener
        if (sensorListener != null) {
            // Passing a null sensor cancels the trigger request for every sensor tied to this
            // listener. Clearing dirty lets onStart register again.
            sensorHost.sensorManager.cancelTriggerSensor(sensorListener, null)
            dirty = false
        }
    }

    /**
     * Declared as an inner class so its callbacks can reach the outer sensorHost, sessionSource
     * and enqueue.
     */
    inner class TriggerListener : TriggerEventListener() {
        override fun onTrigger(event: TriggerEvent) {
            // Trigger sensors fire once, so re-register for the next event
            val sensor = event.sensor ?: sensorHost.sensorManager.getDefaultSensor(Sensor.TYPE_SIGNIFICANT_MOTION)
            // If neither the event nor the manager yields a sensor, the listener is not
            // re-registered. Further triggers then stop arriving, with only a log entry to show
            // it.
            if (sensor != null) {
                sensorHost.requestTriggerSensor(this, sensor)
            } else {
                if (Logger2.instance == null) {
                    Logger2.instance = Logger2()
                }
                val logger = Logger2.instance!!
                val seed = ba0.a_2.G()
                logger.info(ba0.a_2.H(5, if (seed * 4 % seed == 0) "" else unnamed.d_2.x(110, "")))
            }
            // Re-registration happens before this check, so an event with no values still keeps
            // the listener alive.
            if (event.values == null || event.values.isEmpty()) {
                if (Logger2.instance == null) {
                    Logger2.instance = Logger2()
                }
                val logger = Logger2.instance!!
                val seed = ba0.a_2.G()
                logger.warn(ba0.a_2.H(3, if (seed * 2 % seed == 0) "" else l.I(67, "")))
                return
            }
            try {
                // Only a first value of exactly 1 produces a record, and other values are dropped
                // without a log.
                if (event.values[0] == 1f) {
                    val time = VersionChecker.convertTimestamp(event.timestamp)
                    val messageId = Channel.nextId()
                    val session = this@SignificantMotionSensor.sessionSource.current()
                    val record = JsonRecord(messageId, session, time)
                    this@SignificantMotionSensor.enqueue(record)
                }
            } catch (e: Exception) {
                if (Logger2.instance == null) {
                    Logger2.instance = Logger2()
                }
                val logger = Logger2.instance!!
                val seed = ba0.a_2.G()
                logger.error(ba0.a_2.H(3, if (seed * 4 % seed != 0) o_2.B(49, 124, "") else ""), e)
            }
        }
    }
}
