package com.telrofen.welcome_sdk.listeners;

/**
 * Standalone, argument-free callback for a failed SSL pinning check.
 */
public interface SSLPinningFailedListener {
    void onSSLPinningFailed();
}
