/*
 * Binds a repository, a string and a flag so that a RemoteResponse can be passed to the
 * repository's mapWithValueFlag helper as a one-argument function.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.RemoteResponse;

import app.func.ValueFunction;

public final class ReleaseStringFunction implements ValueFunction {
    public final IncodeWelcomeRepository repository;
    public final boolean flag;
    public final String value;

    public ReleaseStringFunction(IncodeWelcomeRepository incodeWelcomeRepository, String str, boolean z) {
        this.repository = incodeWelcomeRepository;
        this.flag = z;
        this.value = str;
    }

    @Override // app.func.ValueFunction
    public final Object apply(Object obj) {
        // Same argument shape as ReleaseDataFunction but a different repository helper, so the two
        // classes are not interchangeable.
        return IncodeWelcomeRepository.mapWithValueFlag(this.repository, (RemoteResponse) obj, this.value, this.flag);
    }
}
