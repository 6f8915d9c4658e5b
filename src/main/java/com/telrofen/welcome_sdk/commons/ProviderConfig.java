package com.telrofen.welcome_sdk.commons;

/** The authority under which the manifest declares IncodeFileProvider. */
public final class ProviderConfig {
    public static final String authority = "net.dorlevan.smart.welcome_sdk.fileprovider";

    private ProviderConfig() {
    }
}
