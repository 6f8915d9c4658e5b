package com.telrofen.welcome_sdk;

/** One onboarding section's settings, as the host builds them. */
public class FlowConfig {

    public static class Builder {
        public FlowConfig build() {
            return new FlowConfig();
        }
    }
}
