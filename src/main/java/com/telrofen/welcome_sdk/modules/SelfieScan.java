package com.telrofen.welcome_sdk.modules;

import androidx.annotation.Keep;

/** The selfie module's modes: what the selfie is for and where liveness and face matching run. */
@Keep
public class SelfieScan {

    public enum Mode {
        ENROLL, LOGIN, MASK_CHECK;

        public static Mode getDefault() {
            return ENROLL;
        }
    }

    public enum LivenessDetectionMode {
        LOCAL, SERVER;

        public static LivenessDetectionMode getDefault() {
            return SERVER;
        }
    }

    public enum FaceRecognitionMode {
        LOCAL, SERVER;

        public static FaceRecognitionMode getDefault() {
            return SERVER;
        }
    }

    /** In this order: SelfiePresenter's chain switch reads the ordinal (0 local, 1 hybrid, 2 server). */
    public enum FaceAuthMode {
        LOCAL, HYBRID, SERVER
    }
}
