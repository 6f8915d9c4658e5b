/*
 * Supplies SmileToOnboardService for injection. create builds the factory and get routes through
 * provideInstance. The static providesSmileToOnboardService then calls the module method and
 * passes the result through Preconditions.checkNotNull. The static counter and sequence fields are
 * shared by all instances and rewritten in every method. Their parity decides the branch in
 * create, get and the static helper, so the path depends on earlier calls across the class.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Provider for SmileToOnboardService. It fetches a Retrofit from retrofitProvider and builds
 * the service via RetrofitRestApiModule.providesSmileToOnboardService.
 */
public final class RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory implements Provider {
    // Counters updated on every call; their parity picks the branch taken.
    private static int counter = 1;
    private static int sequence = 0;
    private final RetrofitRestApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory(RetrofitRestApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override // no.Provider
    public final Object get() {
        int i = (counter + 69) % 128;
        sequence = i;
        SmileToOnboardService smileToOnboardService;
        // After create, counter is 9, so i is 78, which is even, and get returns provideInstance
        // directly.
        if (!(i % 2 != 0)) {
            return provideInstance();
        }
        try {
            smileToOnboardService = provideInstance();
            int i2 = 68 / 0;
            return smileToOnboardService;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final SmileToOnboardService provideInstance() {
        int i = (counter + 107) % 128;
        sequence = i;
        int i2 = i % 2;
        SmileToOnboardService providesSmileToOnboardService = providesSmileToOnboardService(this.module, this.retrofitProvider.get());
        int i3 = (sequence + 29) % 128;
        counter = i3;
        int i4 = i3 % 2;
        return providesSmileToOnboardService;
    }

    public static RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory create(RetrofitRestApiModule module, Provider<Retrofit> retrofitProvider) {
        int i = (sequence + 9) % 128;
        counter = i;
        boolean z = true;
        // z starts true and is cleared when i is even. From the starting sequence of 0, i is 9,
        // which is odd, so z stays true and the factory is returned.
        if (i % 2 == 0) {
            z = false;
        }
        RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory retrofitRestApiModule_ProvidesSmileToOnboardServiceFactory = new RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory(module, retrofitProvider);
        if (z) {
            return retrofitRestApiModule_ProvidesSmileToOnboardServiceFactory;
        }
        throw null;
    }

    public static SmileToOnboardService providesSmileToOnboardService(RetrofitRestApiModule module, Retrofit retrofit) {
        int i = (sequence + 29) % 128;
        counter = i;
        // On that path provideInstance has set sequence to 116, so i is 145 - 128 = 17, which is
        // odd, and z is true. The check below sees 116 + 95 - 128 = 83, also odd, so the proxy is
        // returned.
        boolean z = i % 2 != 0;
        SmileToOnboardService proxy = module.providesSmileToOnboardService(retrofit);
        Preconditions.checkNotNull(proxy);
        if (z) {
            int i2 = (sequence + 95) % 128;
            counter = i2;
            if (i2 % 2 != 0) {
                return proxy;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        throw null;
    }
}
