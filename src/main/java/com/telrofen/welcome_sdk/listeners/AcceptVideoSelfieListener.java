/*
 * Callback for the user accepting the video selfie, plus BaseListener's error and cancel events.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

@Keep
public interface AcceptVideoSelfieListener extends com.telrofen.welcome_sdk.listeners.BaseListener {
    void onUserAcceptedVideoSelfie();
}
