/*
 * Callback for completed user consent, plus BaseListener's error and cancel events.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

@Keep
public interface UserConsentListener extends com.telrofen.welcome_sdk.listeners.BaseListener {
    void onUserConsentCompleted();
}
