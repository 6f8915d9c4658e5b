/*
 * Captures the SDK instance, the context, the flow configuration and the onboarding listener at
 * construction. On accept it passes all four, plus the incoming item, to
 * IncodeWelcome.onOnboardingResult.
 */
package com.telrofen.welcome_sdk;

import android.content.Context;

public final class OnboardingCallback implements in.c_2 {
    public final IncodeWelcome welcome;
    public final FlowConfig flowConfig;
    public final Context context;
    public final IncodeWelcome.OnboardingListener onboardingListener;

    public OnboardingCallback(IncodeWelcome incodeWelcome, Context context, FlowConfig flowConfig, IncodeWelcome.OnboardingListener onboardingListener) {
        this.welcome = incodeWelcome;
        this.flowConfig = flowConfig;
        this.context = context;
        this.onboardingListener = onboardingListener;
    }

    public final void accept(Object obj) {
        // The item goes on uncast, so whatever type arrives reaches onOnboardingResult.
        IncodeWelcome.onOnboardingResult(this.welcome, this.flowConfig, this.context, this.onboardingListener, obj);
    }
}
