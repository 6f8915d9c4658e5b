/*
 * Callback for the end of onboarding, plus BaseListener's error and cancel events.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

@Keep
public interface FinishOnboardingListener extends com.telrofen.welcome_sdk.listeners.BaseListener {
    void onOnboardingFinished();
}
