/*
 * Supplies the unsecured SmileToOnboardService for dependency injection from a
 * RetrofitRestApiModule and a provider of Retrofit. get() goes through getService(), which takes a
 * Retrofit from the provider and passes it with the module to the static
 * providesSmileToOnboardServiceUnsecure. That static method asks the module to build the service
 * and rejects a null result. The factory stores no built service, so each get call goes back to
 * the module.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;

import javax.inject.Provider;

public final class RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory implements Provider {
    // Opaque state counters updated on every call
    private static int counter = 1;
    private static int lastCounter;
    private final RetrofitRestApiModule module;
    /**
     * Queried on each getService call, so every service is built from the Retrofit the provider
     * returns at that moment.
     */
    private final Provider<Retrofit> retrofitProvider;

    public RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> provider) {
        this.module = retrofitRestApiModule;
        this.retrofitProvider = provider;
    }

    /**
     * Static counterpart of the constructor: it stores both arguments unchanged and calls neither
     * of them.
     */
    public static RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory create(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> provider) {
        RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory smileToOnboardServiceUnsecureFactory = new RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory(retrofitRestApiModule, provider);
        int i = lastCounter;
        int i2 = i + 53;
        counter = i2 % 128;
        int i3 = i2 % 2 == 0 ? 61 : 11;
        if (i3 == 61) {
            throw null;
        }
        return smileToOnboardServiceUnsecureFactory;
    }

    public static SmileToOnboardService providesSmileToOnboardServiceUnsecure(RetrofitRestApiModule retrofitRestApiModule, Retrofit retrofit) {
        int i = counter + 59;
        lastCounter = i % 128;
        int i2 = i % 2 != 0 ? 0 : 1;
        SmileToOnboardService providesSmileToOnboardServiceUnsecure = retrofitRestApiModule.providesSmileToOnboardServiceUnsecure(retrofit);
        // Dagger throws a NullPointerException here when the module returns null, so callers never
        // receive a null service.
        Preconditions.checkNotNullFromProvides(providesSmileToOnboardServiceUnsecure);
        if (i2 == 1) {
            int i3 = lastCounter;
            int i4 = i3 + 89;
            counter = i4 % 128;
            if (i4 % 2 == 0) {
                int i5 = 50 / 0;
            }
            return providesSmileToOnboardServiceUnsecure;
        }
        throw null;
    }

    public final SmileToOnboardService getService() {
        int i = lastCounter;
        int i2 = i + 49;
        counter = i2 % 128;
        boolean z = i2 % 2 != 0;
        SmileToOnboardService providesSmileToOnboardServiceUnsecure = providesSmileToOnboardServiceUnsecure(this.module, this.retrofitProvider.get());
        int i3 = counter + 57;
        lastCounter = i3 % 128;
        int i4 = i3 % 2;
        return providesSmileToOnboardServiceUnsecure;
    }

    @Override
    public final Object get() {
        int i = counter + 33;
        lastCounter = i % 128;
        int i2 = i % 2;
        // The typed service is returned as Object to satisfy the raw Provider interface.
        SmileToOnboardService service = getService();
        int i3 = lastCounter + 83;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return service;
    }
}
