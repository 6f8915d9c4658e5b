package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.RemoteResponse;

/** Finishes onboarding on the resumed session; kind 0 is the one the copy uses. */
public final class FinishOnboardingMapper implements in.e_2 {
    public final IncodeWelcomeRepository repository;
    public final int kind;

    public FinishOnboardingMapper(IncodeWelcomeRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object session) {
        return IncodeWelcomeRepository.finishAfterSession(repository, (RemoteResponse) session);
    }
}
