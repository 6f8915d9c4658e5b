package com.telrofen.welcome_sdk.data.remote.beans;

/** The face anti-spoofing kit's score for one selfie frame; -1 when the kit gave none. */
public class SpoofDetectionResult {
    private final float score;

    public SpoofDetectionResult(float score) {
        this.score = score;
    }

    public float getScore() {
        return score;
    }
}
