package org.webrtc;

import java.nio.ByteBuffer;

/**
 * Stand-in for WebRTC's YuvConverter (org.webrtc, not served): the frame buffer release the QR scan
 * screen hands its converted frames to. A direct buffer is freed by the garbage collector here.
 */
public class YuvConverter {
    /** Frees a frame buffer; nothing native holds it here. */
    public static void a(ByteBuffer buffer) {
    }
}
