package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

/** The server's answer to processFaceVideoSelfie: how well the selfie matched the ID's face. */
@Keep
public class ResponseFaceVideoSelfie {
    private float matchScore;

    public float getMatchScore() {
        return matchScore;
    }
}
