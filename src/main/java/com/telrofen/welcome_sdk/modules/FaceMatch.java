package com.telrofen.welcome_sdk.modules;

import androidx.annotation.Keep;

/** The face-match module: what the selfie is matched against. */
@Keep
public class FaceMatch {

    public enum MatchType {
        DEFAULT, ID, NFC, ID_AND_NFC
    }
}
