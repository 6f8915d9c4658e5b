package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

/** The on-device liveness check of one frame: its spoof score (-1.0 until one is set) and whether it was rejected. */
@Keep
public class LocalLivenessResult {
    private double score = -1.0;
    private boolean rejected;

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public boolean isRejected() {
        return rejected;
    }
}
