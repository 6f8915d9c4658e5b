/*
 * Standalone callback that names a completed onboarding section by a String.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

@Keep
public interface OnboardingSectionCompletedListener {
    void onOnboardingSectionCompleted(String section);
}
