/*
 * Callback for a created onboarding session, passing interview id, token and face id strings.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

@Keep
public interface OnboardingSessionListener extends com.telrofen.welcome_sdk.listeners.BaseListener {
    void onOnboardingSessionCreated(String interviewId, String token, String faceId);
}
