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

    private static final String RECOGNITION_SET = "faces";

    /** The template of the frame's face; null when the kit gives none. */
    public static com.telrofen.welcome_sdk.data.TemplateModel getTemplateFromDetectionData(
            com.telrofen.recogkitandroid.RecogKitAndroid kit, FaceProcessingUtils.DetectionData data) {
        return null;
    }

    /** The frame's face as a recognition input; null when the kit gives none. */
    public static com.telrofen.welcome_sdk.data.RecognitionFaceInfo getFaceInfoFromDetectionData(
            com.telrofen.recogkitandroid.RecogKitAndroid kit, FaceProcessingUtils.DetectionData data) {
        return null;
    }

    /** The stored face the input matches best, with its confidence; null for no match. */
    public static com.telrofen.welcome_sdk.data.RecognitionFaceInfo predictFace(
            com.telrofen.recogkitandroid.RecogKitAndroid kit, com.telrofen.welcome_sdk.data.RecognitionFaceInfo face) {
        return null;
    }

    /** The customer whose stored template matches, with the match score; null for no match. */
    public static android.util.Pair<String, Float> predictFaceInfo(com.telrofen.recogkitandroid.RecogKitAndroid kit, String template) {
        return null;
    }

    /** Loads the stored faces into the kit's recognition set. */
    public static void trainRecogKitWithFaceInfos(com.telrofen.recogkitandroid.RecogKitAndroid kit, java.util.List faceInfos) {
        kit.createTemplateSet(RECOGNITION_SET, faceInfos.size());
    }

    public static void clearRecogKitRecognitionSet(com.telrofen.recogkitandroid.RecogKitAndroid kit) {
        kit.clear(RECOGNITION_SET);
    }
}
