package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

/**
 * The server's answer to processFace (the face-match screen calls it ProcessFaceResponse): whether
 * the face belongs to an existing user, and the match confidences against the ID and its NFC chip.
 */
@Keep
public class ResponseProcessFace {
    private boolean existingUser;
    private boolean existingUserFlag;
    private String existingUserId;
    private double idConfidence;
    private double nfcConfidence;
    private double idNfcConfidence;

    public boolean isExistingUser() {
        return existingUser;
    }

    public boolean getExistingUserFlag() {
        return existingUserFlag;
    }

    public String getExistingUserId() {
        return existingUserId;
    }

    public double getIdConfidence() {
        return idConfidence;
    }

    public double getNfcConfidence() {
        return nfcConfidence;
    }

    public double getIdNfcConfidence() {
        return idNfcConfidence;
    }
}
