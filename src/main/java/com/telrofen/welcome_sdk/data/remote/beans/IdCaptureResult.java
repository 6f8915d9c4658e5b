package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

/** An ID capture's result, whose interview id the repository fetches the OCR data of. */
@Keep
public class IdCaptureResult {
    private String id;

    public String getId() {
        return id;
    }
}
