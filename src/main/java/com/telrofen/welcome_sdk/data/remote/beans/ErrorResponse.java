package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

/** A failed face check as a result: its result code is the error's code. */
@Keep
public class ErrorResponse extends AddFaceResponse {
    public void setError(int code) {
        setResultCode(code);
    }
}
