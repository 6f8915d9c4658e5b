package org.webrtc;

/**
 * Stands in for WebRTC's VideoSource (libwebrtc, not served): the native track source that frames
 * go to is absent, so a captured frame goes nowhere.
 */
public class VideoSource {
    private final CapturerObserver capturerObserver = frame -> { };

    public CapturerObserver getCapturerObserver() {
        return capturerObserver;
    }
}
