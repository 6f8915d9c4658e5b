/*
 * Gives the repository both a side-effect consumer and a mapping function in one object. accept
 * passes a RemoteResponse to applyReleaseTo and returns nothing; apply hands an androidx Pair to
 * mapResultsStatus and returns its result.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.RemoteResponse;

import app.func.ValueConsumer;
import app.func.ValueFunction;

import androidx.core.util.Pair;

public final class RepositoryLoginCallback implements ValueConsumer, ValueFunction {
    public final IncodeWelcomeRepository repository;

    public RepositoryLoginCallback(IncodeWelcomeRepository incodeWelcomeRepository) {
        this.repository = incodeWelcomeRepository;
    }

    @Override
    public final void accept(Object obj) {
        IncodeWelcomeRepository.applyReleaseTo(this.repository, (RemoteResponse) obj);
    }

    @Override
    public final Object apply(Object obj) {
        // Raw Pair type: the element types are not checked here, so mapResultsStatus alone decides
        // what the pair must hold.
        return IncodeWelcomeRepository.mapResultsStatus(this.repository, (Pair) obj);
    }
}
