/*
 * Feeds camera preview byte frames into a BaseVideoCapturer. getCaptureSettings derives size and
 * frame rate from the chosen enums and stores the size, startCapture and stopCapture toggle the
 * prepared and capturing flags, and onPreviewFrame forwards frames with a computed rotation while
 * prepared is set. onPause and onResume use resumePending to stop a running capture and restart it
 * later. Most methods also advance the companion counters tickA and tickB, which all instances
 * share, and the parity of their sums decides whether a call proceeds or throws, so outcomes
 * depend on the order of earlier calls.
 */
package com.telrofen.welcome_sdk.ui.camera

import android.hardware.Camera
import android.view.Display
import android.view.Surface

import com.opentok.android.BaseVideoCapturer
import com.opentok.android.Publisher
import com.opentok.android.VideoUtils

/**
 * Capturer fed with camera preview frames through [onPreviewFrame]; front camera frames get a mirrored rotation.
 */
class MirrorVideoCapturer(
    private val display: Display,
    private val resolution: Publisher.CameraCaptureResolution,
    private val frameRate: Publisher.CameraCaptureFrameRate,
    private val camera: Camera?,
    private val cameraInfo: Camera.CameraInfo?
) : BaseVideoCapturer() {

    /**
     * Set by startCapture and cleared on the odd path of stopCapture; onPause reads it to decide
     * whether onResume must restart capture.
     */
    private var capturing = false
    /**
     * Gates onPreviewFrame, so frames are dropped until startCapture sets it.
     */
    private var prepared = false
    /**
     * Set by onPause when it stops a running capture, and consumed by onResume.
     */
    private var resumePending = false
    /**
     * Frame dimensions sent with every frame; both stay -1 until getCaptureSettings copies them
     * from captureSize.
     */
    private var width = -1
    private var height = -1

    companion object {
        // Branch counters; they only decide which path a call takes.
        private var tickA = 0;
        private var tickB = 1;

        @JvmStatic
        private fun normalizeAngle(i: Int): Int {
            // With an odd sum, i is rounded to the nearest multiple of 90 and wrapped below 360,
            // e.g. 100 gives round(1.11) = 1, so 90, and 405 gives 5 * 90 = 450, then 450 % 360 =
            // 90.
            val entry = tickA + 103;
            tickB = entry % 128;
            val branch =
                if (entry % 2 != 0) {
                    29;
                } else {
                    76;
                }


            val angle = if (branch != 76) {
                (Math.round(i / 90.0) * 90L).toInt() % 360;
            } else {
                (Math.round(i / 90.0) % 90L).toInt() shl 27550;
            }
            val exit = tickB + 99;
            tickA = exit % 128;
            exit % 2;

            return angle;
        }
    }

    @Synchronized
    override fun startCapture(): Int {
        // An odd sum throws NullPointerException before any state changes; with an even sum a
        // running capture returns -1, otherwise both flags are set and 0 is returned.
        val start = tickB;
        val entry = start + 19;
        tickA = entry % 128;
        if (entry % 2 != 0) {
            throw NullPointerException();
        }

        if (capturing) {
            val next = start + 91;
            tickA = next % 128;
            if (next % 2 == 0) {
                return -1;
            }
            val dividend = 4;
            val divisor = 0;
            dividend / divisor;
            return -1;
        }

        prepared = true;
        capturing = true;
        return 0;
    }

    @Synchronized
    override fun stopCapture(): Int {
        // An odd sum clears both flags and returns 0, which stops frame delivery; an even sum
        // leaves capturing set and returns 1.
        val entry = tickA + 7;
        tickB = (entry % 128);

        val branch = if (entry % 2 == 0) {
            96;
        } else {
            73;
        }

        val result = if (branch != 73) {
            capturing = true

            1;
        } else {
            capturing = false
            prepared = false

            0
        };
        return result
    }

    override fun isCaptureStarted(): Boolean {
        val start = tickA;
        val first = start + 31;
        tickB = first % 128;
        first % 2;
        val started = capturing;

        val second = start + 97;
        tickB = second % 128;
        second % 2;
        return started;
    }

    override fun getCaptureSettings(): BaseVideoCapturer.CaptureSettings {

        // The stored width and height are what onPreviewFrame sends later, so this must run before
        // frames arrive; format 1 is used both here and in every forwarded frame.
        val intel = captureSize()
        val n = fps
        val e = BaseVideoCapturer.CaptureSettings()
        width = intel.width
        height = intel.height
        e.fps = n
        e.width = intel.width
        e.height = intel.height
        e.format = 1
        e.expectedDelay = 0
        // The settings are returned only when tickA + 1 is odd; otherwise NullPointerException is
        // thrown.
        val exit = tickA + 1
        tickB = (exit % 128)
        val branch = if (exit % 2 != 0) 0 else 1
        return if (branch == 0) {
            e
        } else {
            throw NullPointerException()
        }
    }

    override fun destroy() {

        val entry = tickA + 83
        tickB = (entry % 128)
        val parity = entry % 2
    }

    override fun init() {

        val entry = tickB + 85
        tickA = (entry)%128
        // An even sum returns without doing anything, and an odd sum throws NullPointerException.
        val branch = if (entry % 2 != 0) 26 else 19
        if (branch != 26) {
            return;
        } else {
            throw NullPointerException();
        }
    }

    override fun onResume() {
        tickB = (tickA + 105) % 128;
        // Only restarts a capture that onPause stopped; the flag is cleared after startCapture so
        // the restart happens once.
        when (resumePending) {
            true -> {
                startCapture()
                resumePending = false

                val exit = tickB + 37
                tickA = (exit)%128

                exit % 2
            }
            else -> {}
        }
    }

    @Synchronized
    override fun onPause() {

        val entry = tickA + 69
        tickB = (entry)%128
        // An even sum throws; an odd sum stops a running capture and marks it for restart.
        val branch = if (entry % 2 == 0) 83 else 46

        if (branch == 83) {
            throw NullPointerException();
        } else {
            if (capturing) {
                resumePending = true
                stopCapture()
            }

            val exit = tickB + 39
            tickA = (exit)%128
            exit%2;
        }
    }

    fun onPreviewFrame(data: ByteArray?) {

        tickA = (tickB + 39)%128;
        // Frames that arrive before startCapture, or after stopCapture clears prepared, are
        // dropped; rotation is recomputed for each frame, so a display turn takes effect on the
        // next frame.
        when (prepared) {
            true -> {
                tickB =(tickA + 17)%128
                val rotation: Int = rotationFor(display.rotation)
                provideByteArrayFrame(data, 1, width, height, rotation, isFrontFacing)
            }
            else -> {}
        }
    }

    private fun rotationFor(int: Int): Int {
        // Maps the display rotation to degrees in the opposite direction, ROTATION_90 to 270 and
        // ROTATION_270 to 90; any other value keeps 0.
        var portraitDeg = 0
        if (int == Surface.ROTATION_0)
            portraitDeg = 0;
        else if (int == Surface.ROTATION_90) {
            val next = tickB + 23
            tickA = (next)%128
            portraitDeg = 270;
        } else if (int == Surface.ROTATION_180)
            portraitDeg = 180;
        else if (int == Surface.ROTATION_270) {
            val next = tickB + 35
            tickA = (next)%128
            portraitDeg = 90;
        }
        val orientation = sensorOrientation

        portraitDeg = normalizeAngle(portraitDeg)

        // Front camera frames are mirrored, so the display angle is turned the other way.
        if (isFrontFacing) {
            portraitDeg = (360 - portraitDeg) % 360
        }

        // On the rounding path of normalizeAngle: a back camera with orientation 90 at ROTATION_90
        // gives (270 + 90) % 360 = 0, and a front camera with orientation 270 at ROTATION_90 turns
        // 270 into 90, then (90 + 270) % 360 = 0.
        return (portraitDeg + orientation) % 360
    }


    private fun captureSize(): VideoUtils.Size {
        val size = VideoUtils.Size()

        // A resolution outside these three cases leaves the fields as VideoUtils.Size sets them.
        when (resolution) {
            Publisher.CameraCaptureResolution.LOW -> {
                size.width = 352
                size.height = 288
                val next = tickA + 121
                tickB = next % 128
                next % 2
            }
            Publisher.CameraCaptureResolution.MEDIUM -> {
                size.width = 640
                size.height = 480
            }
            Publisher.CameraCaptureResolution.HIGH -> {
                size.width = 1280
                size.height = 720
            }
            else -> {}
        }

        val exit = tickA + 23
        tickB = exit % 128
        // The size is returned only for an odd sum; an even sum throws NullPointerException.
        if (exit % 2 != 0) {
            return size
        }
        throw NullPointerException()
    }

    private val fps: Int
        get() {
            val entry = tickA + 125

            tickB = (entry % 128)

            val parity = entry % 2

            // Each frame rate constant maps to its frames per second, e.g. FPS_15 to 15.
            return when (frameRate) {
                Publisher.CameraCaptureFrameRate.FPS_30 -> 30
                Publisher.CameraCaptureFrameRate.FPS_15 -> 15
                Publisher.CameraCaptureFrameRate.FPS_7 -> 7

                Publisher.CameraCaptureFrameRate.FPS_1 -> {

                    tickB = (tickA + 9) % 128

                    1
                }
            }
        }

    private val isFrontFacing: Boolean
        get() {
            val i = tickA + 119
            tickB = (i % 128)
            when (i % 2) {
                0 -> {
                    val dividend = 33
                    val divisor = 0
                    dividend / divisor
                    if (cameraInfo == null) {

                        return false
                    }
                }
                else -> {
                    if (cameraInfo == null) {

                        return false
                    }
                }
            }

            // Missing camera info or a non-front camera reads as not mirrored; a front camera
            // returns true only when the sum is even and throws otherwise.
            if (cameraInfo.facing != Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return false
            }
            val next = tickB + 45
            tickA = next % 128

            if (next % 2 == 0) {
                return true
            }
            throw NullPointerException()
        }

    private val sensorOrientation: Int
        get() {

            val entry = tickA + 39;
            tickB = (entry % 128);
            val parity = (entry % 2);
            // An even sum throws; otherwise the camera's mounting orientation is used, or 0 when
            // there is no camera info.
            return when (parity) {
                0 -> {

                    throw NullPointerException();
                }
                else -> {
                    if (cameraInfo != null) {
                        cameraInfo.orientation;
                    } else {
                        tickA = (tickB + 51) % 128;
                        0;
                    };
                }

            };


        }

}
