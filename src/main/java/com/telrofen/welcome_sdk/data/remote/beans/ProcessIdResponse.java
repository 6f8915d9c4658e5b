package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

/** The server's reading of the ID: a summary of each side, and whether the ID has only one. */
@Keep
public class ProcessIdResponse {
    private ResponseIdSummary frontSummary;
    private ResponseIdSummary backSummary;
    private boolean singleSided;

    public ResponseIdSummary getFrontSummary() {
        return frontSummary;
    }

    public ResponseIdSummary getBackSummary() {
        return backSummary;
    }

    public boolean isSingleSided() {
        return singleSided;
    }
}
