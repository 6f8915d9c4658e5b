/*
 * Supplies LibraryService for injection, with create only wrapping the constructor. counter is
 * never assigned in this class, so it stays 1. Every value derived from it is therefore fixed, and
 * each parity test gives the same answer on every call, whatever the call order or thread. Only
 * sequence changes, and nothing here reads it. The module's result is passed through
 * Preconditions.checkNotNull before it is returned.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.api.LibraryService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Provider for LibraryService. It asks retrofitProvider for a Retrofit and passes it to
 * RetrofitRestApiModule.providesLibraryService.
 */
public final class RetrofitRestApiModule_ProvidesLibraryServiceFactory implements Provider {
    // Counters updated on every call; their parity picks the branch taken.
    private static int counter = 1;
    private static int sequence = 0;
    private final RetrofitRestApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public RetrofitRestApiModule_ProvidesLibraryServiceFactory(RetrofitRestApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override // no.Provider
    public final Object get() {
        int i = (counter + 71) % 128;
        sequence = i;
        int i2 = i % 2;
        LibraryService provideInstance = provideInstance();
        int i3 = (counter + 93) % 128;
        sequence = i3;
        int i4 = i3 % 2;
        return provideInstance;
    }

    public final LibraryService provideInstance() {
        int i = (counter + 39) % 128;
        sequence = i;
        // Because counter is always 1, i is always 40, which is even. This first branch is
        // therefore the one that runs and returns the service.
        if (!(i % 2 != 0)) {
            LibraryService service = providesLibraryService(this.module, this.retrofitProvider.get());
            int i2 = (counter + 113) % 128;
            sequence = i2;
            int i3 = i2 % 2;
            return service;
        }
        providesLibraryService(this.module, this.retrofitProvider.get());
        throw null;
    }

    public static RetrofitRestApiModule_ProvidesLibraryServiceFactory create(RetrofitRestApiModule module, Provider<Retrofit> retrofitProvider) {
        int i = (counter + 71) % 128;
        sequence = i;
        int i2 = i % 2;
        RetrofitRestApiModule_ProvidesLibraryServiceFactory retrofitRestApiModule_ProvidesLibraryServiceFactory = new RetrofitRestApiModule_ProvidesLibraryServiceFactory(module, retrofitProvider);
        return retrofitRestApiModule_ProvidesLibraryServiceFactory;
    }

    public static LibraryService providesLibraryService(RetrofitRestApiModule module, Retrofit retrofit) {
        int i = (counter + 57) % 128;
        sequence = i;
        int i2 = i % 2;
        // Preconditions.checkNotNull throws if the module returns null, so a missing service fails
        // here and never reaches the injection site.
        LibraryService proxy = module.providesLibraryService(retrofit);
        Preconditions.checkNotNull(proxy);
        int i3 = (counter + 95) % 128;
        sequence = i3;
        int i4 = i3 % 2;
        return proxy;
    }
}
