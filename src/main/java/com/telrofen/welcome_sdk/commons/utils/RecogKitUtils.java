package com.telrofen.welcome_sdk.commons.utils;

/** Checks on the recognition kit that FaceRecogModule makes before loading the full set of models. */
public final class RecogKitUtils {
    private RecogKitUtils() {
    }

    /** Whether the face-recognition model package is part of this build. */
    public static boolean isFullRecogKitAvailable() {
        try {
            Class.forName("com.telrofen.model_face_recognition.R");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
