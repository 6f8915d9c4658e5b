package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

/** The repository's error callbacks; kind 4 (approve's failure) is the one the copy uses. */
public final class RepositoryErrorConsumer implements in.c_2 {
    public final IncodeWelcomeRepository repository;
    public final int kind;

    public RepositoryErrorConsumer(IncodeWelcomeRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final void accept(Object error) {
        IncodeWelcomeRepository.reportError((Throwable) error);
    }
}
