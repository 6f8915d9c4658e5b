/*
 * Turns one rotation-vector sample into pitch and roll, corrected for the display's rotation, and
 * picks a screen Mode from them. The constructor does all the math once: it builds a rotation
 * matrix, remaps its axes for the display rotation, and stores azimuth, pitch and roll in radians
 * in angles. getPitch and getRoll convert to degrees with a small dead zone. resolveRotation
 * combines those angles with the previous Mode.
 */
package orientation

import android.hardware.SensorManager
import android.hardware.SensorManager.AXIS_MINUS_X
import android.hardware.SensorManager.AXIS_MINUS_Y
import android.hardware.SensorManager.AXIS_X
import android.hardware.SensorManager.AXIS_Y
import android.view.Surface
import kotlin.math.abs
import screen.Mode

internal class OrientationCalculator(v1: Float, v2: Float, v3: Float, displayRotation: Int, rotation: Mode?) {

    val rotation: Mode? = rotation
    val angles = FloatArray(3)

  init {
      val rotationMatrix = FloatArray(9)
      // The three constructor values are the x, y and z parts of the rotation vector; the
      // nine-entry array receives a 3x3 matrix.
      SensorManager.getRotationMatrixFromVector(rotationMatrix, floatArrayOf(v1, v2, v3))
      val adjRotationMatrix = FloatArray(9)
      // Remapping makes the angles relative to the screen as it is currently rotated. Any value
      // other than 90, 180 or 270 is treated as the natural orientation.
      when (displayRotation) {
          Surface.ROTATION_90 -> SensorManager.remapCoordinateSystem(
              rotationMatrix,
              AXIS_Y,
              AXIS_MINUS_X,
              adjRotationMatrix
          )
          Surface.ROTATION_180 -> SensorManager.remapCoordinateSystem(
              rotationMatrix,
              AXIS_MINUS_X,
              AXIS_MINUS_Y,
              adjRotationMatrix
          )
          Surface.ROTATION_270 -> SensorManager.remapCoordinateSystem(
              rotationMatrix,
              AXIS_MINUS_Y,
              AXIS_X,
              adjRotationMatrix
          )
          else -> SensorManager.remapCoordinateSystem(
              rotationMatrix,
              AXIS_X,
              AXIS_Y,
              adjRotationMatrix
          )
      }
      // getOrientation writes azimuth, pitch and roll into angles, in that order.
      SensorManager.getOrientation(adjRotationMatrix, angles)
  }

    /**
     * Cases are tried in order. With both angles zero, the previous Mode is kept, or Portrait if
     * there is none. Near portrait, a roll within ±27 degrees leaves the choice to pitch. Example:
     * previous Portrait, roll 40, pitch 10 fails both 27-degree tests and gives LandscapeLeft.
     * Previous LandscapeLeft with pitch 40 gives ReversePortrait.
     */
    fun resolveRotation(lastRotation: Mode?): Mode {
        return when {
            lastRotation == null && !(abs(getRoll()) > 0) && !(abs(getPitch()) > 0) -> Mode.Portrait
            lastRotation != null && !(abs(getRoll()) > 0) && !(abs(getPitch()) > 0) -> lastRotation
            lastRotation != null && (lastRotation == Mode.Portrait || lastRotation == Mode.ReversePortrait) && getRoll() > -27 && getRoll() < 27 -> rotationFromPitch()
            abs(getPitch()) >= 27 -> rotationFromPitch()
            else -> if (getRoll() > 0) Mode.LandscapeLeft else Mode.LandscapeRight
        }
    }

    private fun rotationFromPitch(): Mode {
        return if (getPitch() > 0) Mode.ReversePortrait else Mode.Portrait
    }

    fun getPitch(): Float {
        val pitch = angles[1]
        // Angles under 0.05 radians count as zero, which lets the flat-device cases in
        // resolveRotation match.
        return if (abs(pitch) < 0.05f) {
            0.0f
        } else {
            Math.toDegrees(pitch.toDouble()).toFloat()
        }
    }

    fun getRoll(): Float {
        val roll = angles[2]
        return if (abs(roll) < 0.05f) {
            0.0f
        } else {
            Math.toDegrees(roll.toDouble()).toFloat()
        }
    }

}
