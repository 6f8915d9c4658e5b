package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

/** The customer a finished onboarding created. */
@Keep
public class CustomerCredentials {
    private String customerToken;
    private String customerUuid;

    public String customerToken() {
        return customerToken;
    }

    public String customerUuid() {
        return customerUuid;
    }
}
