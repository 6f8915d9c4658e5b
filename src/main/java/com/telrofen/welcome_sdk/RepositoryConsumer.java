package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

/** The repository's value callbacks; kind 4 (approve's success) is the one the copy uses. */
public final class RepositoryConsumer implements in.c_2 {
    public final IncodeWelcomeRepository repository;
    public final int kind;

    public RepositoryConsumer(IncodeWelcomeRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        IncodeWelcomeRepository.invokeResetStage(repository);
    }
}
