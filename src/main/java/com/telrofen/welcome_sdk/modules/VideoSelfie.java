package com.telrofen.welcome_sdk.modules;

/** The video selfie module's settings. */
public class VideoSelfie {
    /** What the video selfie's selfie is compared with. */
    public enum SelfieMode {
        FACE_MATCH
    }
}
