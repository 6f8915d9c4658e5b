/* Stand-in for the OpenTok Android SDK (com.opentok.android), the video-conference SDK the identity
 * screens use; it is not served from a registry. Only the members the screens use; no video is
 * captured or sent. */
package com.opentok.android;

public class Publisher extends PublisherKit {
    public enum CameraCaptureResolution { LOW, MEDIUM, HIGH }

    public enum CameraCaptureFrameRate { FPS_30, FPS_15, FPS_7, FPS_1 }
}
