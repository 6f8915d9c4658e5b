package org.webrtc;

/** Stands in for WebRTC's CapturerObserver (libwebrtc, not served): a video source's input. */
public interface CapturerObserver {
    void onFrameCaptured(VideoFrame frame);
}
