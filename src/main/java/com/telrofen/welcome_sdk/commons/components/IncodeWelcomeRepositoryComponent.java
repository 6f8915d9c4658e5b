package com.telrofen.welcome_sdk.commons.components;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

/** The Dagger component that holds the SDK's repository; the screens' components depend on it. */
public interface IncodeWelcomeRepositoryComponent {
    IncodeWelcomeRepository getIncodeRepository();
}
