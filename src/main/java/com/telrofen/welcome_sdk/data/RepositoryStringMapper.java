/*
 * Binds a repository and a string so that a RemoteResponse can be passed, together with that
 * string, to one of two repository helpers chosen by mode.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.RemoteResponse;

import app.func.ValueFunction;

public final class RepositoryStringMapper implements ValueFunction {
    public final int mode;
    public final String value;
    public final IncodeWelcomeRepository repository;

    public RepositoryStringMapper(IncodeWelcomeRepository incodeWelcomeRepository, String str, int i) {
        this.mode = i;
        this.repository = incodeWelcomeRepository;
        this.value = str;
    }

    @Override // app.func.ValueFunction
    public final Object apply(Object obj) {
        int i = this.mode;
        IncodeWelcomeRepository repository = this.repository;
        String str = this.value;
        switch (i) {
            case 0:
                // Mode 0 calls requestWithValue with the stored string first and the response
                // second.
                return IncodeWelcomeRepository.requestWithValue(repository, str, (RemoteResponse) obj);
            default:
                // Every nonzero mode calls resolveWithValue with the same arguments.
                return IncodeWelcomeRepository.resolveWithValue(repository, str, (RemoteResponse) obj);
        }
    }
}
