package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

/** A liveness score; -1.0 stands for "not measured". */
@Keep
public class LivenessScore {
    private double score;

    public LivenessScore(double score) {
        this.score = score;
    }

    public double getScore() {
        return score;
    }
}
