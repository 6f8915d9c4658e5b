package com.telrofen.welcome_sdk.data;

/** A face as the recognition kit sees it, with the confidence of its prediction. */
public class RecognitionFaceInfo {
    private final float predictionConfidence;

    public RecognitionFaceInfo(float predictionConfidence) {
        this.predictionConfidence = predictionConfidence;
    }

    public float getPredictionConfidence() {
        return predictionConfidence;
    }
}
