/*
 * Binds a repository, a string and a flag so that a RemoteResponse can be handed to the
 * repository's wrapValuesFlag helper as a one-argument function.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.RemoteResponse;

import app.func.ValueFunction;

public final class ReleaseDataFunction implements ValueFunction {
    public final IncodeWelcomeRepository repository;
    public final String value;
    public final boolean flag;

    public ReleaseDataFunction(IncodeWelcomeRepository incodeWelcomeRepository, String str, boolean z) {
        this.repository = incodeWelcomeRepository;
        this.value = str;
        this.flag = z;
    }

    @Override // app.func.ValueFunction
    public final Object apply(Object obj) {
        // The response is placed before the stored string and flag in the helper's argument order.
        return IncodeWelcomeRepository.wrapValuesFlag(this.repository, (RemoteResponse) obj, this.value, this.flag);
    }
}
