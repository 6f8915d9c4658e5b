package org.webrtc;

/** Stands in for WebRTC's VideoSink (libwebrtc, not served): told of each frame. */
public interface VideoSink {
    void onFrame(VideoFrame frame);
}
