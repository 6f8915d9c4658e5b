package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;
import androidx.core.util.Pair;

import org.json.JSONObject;

/** The liveness check of the onboarding results: the liveness score and the photo quality. */
@Keep
public class LivenessCheckResults extends BaseResults {
    private final Pair<String, ResultsStatus> livenessScore;
    private final Pair<String, ResultsStatus> photoQuality;

    private LivenessCheckResults(Pair<String, ResultsStatus> overall, Pair<String, ResultsStatus> livenessScore,
            Pair<String, ResultsStatus> photoQuality) {
        super(overall);
        this.livenessScore = livenessScore;
        this.photoQuality = photoQuality;
    }

    public static LivenessCheckResults parse(JSONObject object) {
        return new LivenessCheckResults(status(object, "overall"), status(object, "livenessScore"),
                status(object, "photoQuality"));
    }

    public Pair<String, ResultsStatus> getLivenessScore() {
        return livenessScore;
    }

    public Pair<String, ResultsStatus> getPhotoQuality() {
        return photoQuality;
    }
}
