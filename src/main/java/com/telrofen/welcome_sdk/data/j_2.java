package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.RemoteResponse;

/** Stores the session that startOnboarding answers with. */
public final class j_2 implements in.c_2 {
    public final IncodeWelcomeRepository repository;

    public j_2(IncodeWelcomeRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void accept(Object response) {
        IncodeWelcomeRepository.invokeStoreSession(repository, (RemoteResponse) response);
    }
}
