package org.webrtc;

/**
 * Stands in for WebRTC's VideoFrame (libwebrtc, not served): a captured frame as the video
 * pipeline passes it on. No native video engine runs here, so no frame is ever made.
 */
public class VideoFrame {
}
