package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

/** A session on the server, as starting or resuming onboarding returns it. */
@Keep
public class RemoteResponse {
    private String token;
    private String interviewId;
    private String interviewCode;

    public String getToken() {
        return token;
    }

    public String getInterviewId() {
        return interviewId;
    }

    public String getInterviewCode() {
        return interviewCode;
    }
}
