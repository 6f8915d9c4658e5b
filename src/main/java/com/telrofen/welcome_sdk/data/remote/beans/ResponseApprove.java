package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

/** The server's answer to approve: whether the onboarding was approved, with its id and token. */
@Keep
public class ResponseApprove {
    private boolean success;
    private String id;
    private String token;

    public boolean getSuccess() {
        return success;
    }

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }
}
