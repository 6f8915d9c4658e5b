/*
 * Routes a RemoteResponse into one of two repository helpers, chosen by the mode given at
 * construction, so the same class serves two steps of a reactive chain.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.RemoteResponse;

import app.func.ValueFunction;

public final class ReleaseMapper implements ValueFunction {
    public final int mode;
    public final IncodeWelcomeRepository repository;

    public ReleaseMapper(IncodeWelcomeRepository incodeWelcomeRepository, int i) {
        this.mode = i;
        this.repository = incodeWelcomeRepository;
    }

    @Override // app.func.ValueFunction
    public final Object apply(Object obj) {
        int i = this.mode;
        IncodeWelcomeRepository repository = this.repository;
        switch (i) {
            case 0:
                // Mode 0 maps the response with mapResponse.
                return IncodeWelcomeRepository.mapResponse(repository, (RemoteResponse) obj);
            default:
                // Every nonzero mode, including negative ones, goes to valueOfFlow.
                return IncodeWelcomeRepository.valueOfFlow(repository, (RemoteResponse) obj);
        }
    }
}
