/*
 * Supplies a Retrofit for injection. get hands off to provideInstance, which takes an OkHttpClient
 * from okHttpClientProvider and passes it to the static providesRetrofitApi. That method asks the
 * module for the Retrofit and passes the result through Preconditions.checkNotNull. create only
 * wraps the constructor. The two static counters are shared by every instance and every thread and
 * are rewritten on each call. Their parity decides each method's branch, so the path taken depends
 * on the order of earlier calls into the class.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Provider that builds a Retrofit through NetworkModule.providesRetrofitApi, asking
 * okHttpClientProvider for the OkHttpClient on every call.
 */
public final class NetworkModule_ProvidesRetrofitApiFactory implements Provider {
    // Counters updated on every call; their parity picks the branch taken.
    private static int counter = 1;
    /**
     * Each step sets sequence or counter to the other's value plus a constant, modulo 128, so both
     * stay within 0 to 127.
     */
    private static int sequence = 0;
    private final NetworkModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public NetworkModule_ProvidesRetrofitApiFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override // no.Provider
    public final Object get() {
        int i = (counter + 3) % 128;
        sequence = i;
        int i2 = i % 2;
        Retrofit provideInstance = provideInstance();
        int i3 = (counter + 45) % 128;
        sequence = i3;
        int i4 = i3 % 2;
        return provideInstance;
    }

    public final Retrofit provideInstance() {
        int i = (counter + 87) % 128;
        sequence = i;
        // With counter at its starting 1, i is (1 + 87) % 128 = 88, which is even, so control
        // skips this block and reaches the returning call below.
        if (i % 2 != 0) {
            providesRetrofitApi(this.module, this.okHttpClientProvider.get());
            throw null;
        }
        return providesRetrofitApi(this.module, this.okHttpClientProvider.get());
    }

    public static NetworkModule_ProvidesRetrofitApiFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
        int i = (sequence + 121) % 128;
        counter = i;
        int i2 = i % 2;
        NetworkModule_ProvidesRetrofitApiFactory networkModule_ProvidesRetrofitApiFactory = new NetworkModule_ProvidesRetrofitApiFactory(module, okHttpClientProvider);
        return networkModule_ProvidesRetrofitApiFactory;
    }

    public static Retrofit providesRetrofitApi(NetworkModule module, OkHttpClient okHttpClient) {
        int i = (counter + 97) % 128;
        sequence = i;
        int i2 = i % 2 != 0 ? 0 : 1;
        Retrofit proxy = module.providesRetrofitApi(okHttpClient);
        Preconditions.checkNotNull(proxy);
        if (i2 == 1) {
            int i3 = (counter + 113) % 128;
            sequence = i3;
            int i4 = i3 % 2;
            return proxy;
        }
        throw null;
    }
}
