package com.telrofen.welcome_sdk;

// Callback bound to two captured values: an onboarding consumer and a session mapping function.
public final class PairedCallback implements in.c_2, in.e_2 {

    public final Object first;
    public final Object second;

    public PairedCallback(Object first, Object second) {
        this.first  = first;
        this.second = second;
    }

    /**
     * first and second are cast to different types in each method, so one instance only works
     * through the method its values were built for.
     */
    @Override
    public final void accept(Object r1) {
        IncodeWelcome.onOnboardingResult((String)this.first, ((IncodeWelcome.OnboardingListener)this.second), r1);
    }

    @Override
    public final Object apply(Object r1) {
        return IncodeWelcome.mapSessionStart(((IncodeWelcome)this.first), ((SessionConfig)this.second), ((en.k_2) r1));
    }
}
