package com.telrofen.welcome_sdk.commons;

/** The source value WelcomeCrypto.setSource keeps for the SDK. */
public final class SourceHolder {
    public static String source;

    private SourceHolder() {
    }
}
