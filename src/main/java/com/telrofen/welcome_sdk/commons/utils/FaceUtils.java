package com.telrofen.welcome_sdk.commons.utils;

import com.telrofen.recogkitandroid.Face;

/** Landmarks of a detected face. */
public final class FaceUtils {
    private FaceUtils() {
    }

    /** The kit's face carries no landmark points here, so none is marked as detected. */
    public static FaceProcessingUtils.FaceLandmarksState getLandmarkState(Face face) {
        return new FaceProcessingUtils.FaceLandmarksState();
    }
}
