package org.webrtc;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

/**
 * Stands in for WebRTC's EglRenderer (libwebrtc is not served; a renderer): the frame listeners it keeps, and its
 * render-thread steps that the app's runnables call (c: remove a frame listener and open the caller's latch;
 * e: release the EGL surface). There is no render thread or EGL surface here: frames reach no listener.
 */
public class EglRenderer {

    /** Told of each rendered frame. */
    public interface FrameListener {
        void onFrame(android.graphics.Bitmap frame);
    }

    public final ArrayList<FrameListener> frameListeners = new ArrayList<>();

    public static void c(EglRenderer renderer, CountDownLatch latch, FrameListener listener) {
        latch.countDown();
        renderer.frameListeners.remove(listener);
    }

    public static void e(EglRenderer renderer) {
    }
}
