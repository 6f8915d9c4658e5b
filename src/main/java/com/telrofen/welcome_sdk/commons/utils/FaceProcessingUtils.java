package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.telrofen.recogkitandroid.Face;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** What the selfie screens know about one camera frame: the faces found, the chosen face and its landmarks. */
public final class FaceProcessingUtils {

    private FaceProcessingUtils() {
    }

    /** The outcome of checking one frame, shown to the user as a hint. */
    public enum FaceProcessingState {
        NOT_READY, GET_READY, FACE_PROCESSING_STARTED, NO_FACE, MULTIPLE_FACES_DETECTED, FACE_DETECTED,
        FACE_NOT_IN_CONSTRAINT, FACE_TOO_CLOSE, INSUFFICIENT_FACE_SIZE, FACE_TILTED_LEFT, FACE_TILTED_RIGHT,
        FACE_ROTATED_LEFT, FACE_ROTATED_RIGHT, EYES_CLOSED, LENSES_DETECTED, FACE_MASK_DETECTED, NO_LANDMARKS,
        BLURRED_CROP, LIGHT_TOO_DARK, EMPTY
    }

    /** Landmark points of a face in bitmap pixels; a point counts only when its flag is set. */
    public static class FaceLandmarksState {
        public PointF leftEye = new PointF();
        public PointF rightEye = new PointF();
        public PointF leftMouth = new PointF();
        public PointF rightMouth = new PointF();
        public PointF bottomMouth = new PointF();
        public boolean leftEyeDetected;
        public boolean rightEyeDetected;
        public boolean leftMouthDetected;
        public boolean rightMouthDetected;
        public boolean bottomMouthDetected;
        public boolean leftEyeOpen;
        public boolean rightEyeOpen;

        /** Recognition needs both eyes. */
        public boolean recognitionLandmarksDetected() {
            return leftEyeDetected && rightEyeDetected;
        }

        public boolean eyesOpen() {
            return leftEyeOpen && rightEyeOpen;
        }
    }

    /** One frame and what was found in it. */
    public static class DetectionData {
        public final Bitmap bitmap;
        public List<Face> detectedFaces;
        public Face face;
        public FaceLandmarksState faceLandmarksState;
        public FaceProcessingState detectionResultState;

        public DetectionData(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    /** The chosen face's head angles, sent with the face image; empty when no face was chosen. */
    public static Map<String, Float> getDetectionMetadata(DetectionData data) {
        Map<String, Float> metadata = new HashMap<>();
        if (data != null && data.face != null) {
            metadata.put("roll", data.face.roll);
            metadata.put("yaw", data.face.yaw);
        }
        return metadata;
    }
}
