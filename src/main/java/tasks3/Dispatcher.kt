package tasks3

import android.hardware.Camera

/** Holds the camera preview that DispatchTask asks for one frame. */
class Dispatcher(val preview: Preview) {

    class Preview(val callback: FrameCallback) {
        @JvmField var camera: Camera? = null
        @JvmField var previewing = false
    }

    /** Takes one preview frame for the pending request. */
    open class FrameCallback : Camera.PreviewCallback {
        @JvmField var request: Request? = null

        override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
            request = null
        }
    }
}
