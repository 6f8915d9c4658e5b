/* Stand-in for the OpenTok Android SDK (com.opentok.android), the video-conference SDK the identity
 * screens use; it is not served from a registry. Only the members the screens use; no video is
 * captured or sent. */
package com.opentok.android;

public abstract class BaseVideoCapturer {
    public static class CaptureSettings {
        public int width;
        public int height;
        public int fps;
        public int format;
        public int expectedDelay;
    }

    public abstract void init();

    public abstract int startCapture();

    public abstract int stopCapture();

    public abstract void destroy();

    public abstract boolean isCaptureStarted();

    public abstract CaptureSettings getCaptureSettings();

    public abstract void onPause();

    public abstract void onResume();

    /** Hands a frame to the publisher; with no session here the frame goes nowhere. */
    public void provideByteArrayFrame(byte[] data, int format, int width, int height, int rotation, boolean mirrorX) {
    }
}
