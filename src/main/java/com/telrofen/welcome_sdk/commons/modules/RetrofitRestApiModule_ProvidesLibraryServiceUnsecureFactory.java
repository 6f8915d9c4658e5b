/*
 * Supplies a LibraryService built on the Retrofit that the caller of create passes as
 * retrofitUnsecuredProvider, stored here as retrofitProvider. get goes through provideInstance to
 * the static providesLibraryServiceUnsecure. That method calls
 * RetrofitRestApiModule.providesLibraryServiceUnsecure and checks the result with
 * Preconditions.checkNotNull. The static counter and sequence fields are shared across instances
 * and rewritten on each call. Their parity steers each method, including whether create returns
 * the new factory.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.api.LibraryService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitRestApiModule_ProvidesLibraryServiceUnsecureFactory implements Provider {
    // Counters updated on every call; their parity picks the branch taken.
    private static int counter = 1;
    private static int sequence = 0;
    private final RetrofitRestApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public RetrofitRestApiModule_ProvidesLibraryServiceUnsecureFactory(RetrofitRestApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override // no.Provider
    public final Object get() {
        int i = (counter + 3) % 128;
        sequence = i;
        int i2 = i % 2;
        LibraryService provideInstance = provideInstance();
        int i3 = (sequence + 41) % 128;
        counter = i3;
        if (!(i3 % 2 == 0)) {
            return provideInstance;
        }
        throw null;
    }

    public final LibraryService provideInstance() {
        int i = (sequence + 79) % 128;
        counter = i;
        int i2 = i % 2;
        // After create and get, sequence is 24, so i is 103, which is odd. i2 is then 1 and the
        // service is returned directly.
        if (!(i2 == 0)) {
            return providesLibraryServiceUnsecure(this.module, this.retrofitProvider.get());
        }
        providesLibraryServiceUnsecure(this.module, this.retrofitProvider.get());
        throw null;
    }

    public static RetrofitRestApiModule_ProvidesLibraryServiceUnsecureFactory create(RetrofitRestApiModule module, Provider<Retrofit> retrofitUnsecuredProvider) {
        int i = (sequence + 21) % 128;
        counter = i;
        // From the starting sequence of 0, i is 21, which is odd, so the new factory is returned.
        if (!(i % 2 == 0)) {
            return new RetrofitRestApiModule_ProvidesLibraryServiceUnsecureFactory(module, retrofitUnsecuredProvider);
        }
        throw null;
    }

    public static LibraryService providesLibraryServiceUnsecure(RetrofitRestApiModule module, Retrofit retrofitUnsecured) {
        int i = (sequence + 1) % 128;
        counter = i;
        int i2 = i % 2;
        LibraryService proxy = module.providesLibraryServiceUnsecure(retrofitUnsecured);
        Preconditions.checkNotNull(proxy);
        int i3 = (counter + 113) % 128;
        sequence = i3;
        // Continuing that trace, counter is 25 here and i3 is 138 - 128 = 10, which is even, so
        // the proxy is returned. get then sees 10 + 41 = 51, which is odd, and returns it too.
        if (i3 % 2 == 0) {
            return proxy;
        }
        try {
            int i4 = 19 / 0;
            return proxy;
        } catch (Throwable th) {
            throw th;
        }
    }
}
