package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

/**
 * The server's answer to addFace and addFaceVideoSelfie (the video selfie calls it
 * FaceValidationResult): its result code, score, and whether lenses or a mask were seen.
 */
@Keep
public class AddFaceResponse {
    private int resultCode;
    private double score;
    private boolean hasLenses;
    private boolean hasMask;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public boolean hasLenses() {
        return hasLenses;
    }

    public boolean hasMask() {
        return hasMask;
    }

    /** Whether the server rejected the face. */
    private boolean rejected;
    private boolean warning;
    private boolean spoofAttempt;
    private boolean sufficientConfidence = true;

    public boolean isRejected() {
        return rejected;
    }

    public boolean hasWarning() {
        return warning;
    }

    public boolean isSpoofDetected() {
        return spoofAttempt;
    }

    public boolean hasSufficientConfidence() {
        return sufficientConfidence;
    }
}
