package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

/** The server's answer to processGovernmentValidation: its result code (0: identity verified). */
@Keep
public class ResponseGovernmentValidation {
    private Integer resultCode;

    public Integer resultCode() {
        return resultCode;
    }
}
