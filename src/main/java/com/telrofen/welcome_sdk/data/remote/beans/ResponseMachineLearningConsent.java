package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

/** The server's answer to getMachineLearningConsent: the consent's identifier and its text. */
@Keep
public class ResponseMachineLearningConsent {
    private String identifier;
    private String text;

    public String getIdentifier() {
        return identifier;
    }

    public String getText() {
        return text;
    }
}
