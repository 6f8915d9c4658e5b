/*
 * Supplies the Retrofit built by NetworkModule.providesRetrofitApiUnsecured. get calls
 * provideInstance, which takes a client from okHttpClientProvider and passes it to the static
 * providesRetrofitApiUnsecured. There the module builds the Retrofit and
 * Preconditions.checkNotNull rejects a null result. create only wraps the constructor. The static
 * counter and sequence fields are shared by all instances and rewritten on every call. Their
 * parity chooses each method's branch, so results hinge on the history of calls across the class.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Provider that builds a Retrofit through NetworkModule.providesRetrofitApiUnsecured, drawing
 * the client from okHttpClientProvider.
 */
public final class NetworkModule_ProvidesRetrofitApiUnsecuredFactory implements Provider {
    // Counters updated on every call; their parity picks the branch taken.
    private static int counter = 1;
    private static int sequence = 0;
    private final NetworkModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public NetworkModule_ProvidesRetrofitApiUnsecuredFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override // no.Provider
    public final Object get() {
        int i = (counter + 29) % 128;
        sequence = i;
        // z holds the parity of i. On a first get with counter at 1, i is 30, which is even, so z
        // is false and get returns the instance.
        boolean z = i % 2 != 0;
        Retrofit provideInstance = provideInstance();
        if (!z) {
            return provideInstance;
        }
        throw null;
    }

    public final Retrofit provideInstance() {
        int i = (sequence + 111) % 128;
        counter = i;
        int i2 = i % 2;
        Retrofit proxy = providesRetrofitApiUnsecured(this.module, this.okHttpClientProvider.get());
        int i3 = (sequence + 5) % 128;
        counter = i3;
        // On a first get, sequence is 30 on entry and the static helper leaves it at 28. Here i3
        // is 28 + 5 = 33, which is odd, so the proxy is returned.
        if (i3 % 2 != 0) {
            return proxy;
        }
        throw null;
    }

    public static NetworkModule_ProvidesRetrofitApiUnsecuredFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
        int i = (counter + 125) % 128;
        sequence = i;
        int i2 = i % 2;
        NetworkModule_ProvidesRetrofitApiUnsecuredFactory networkModule_ProvidesRetrofitApiUnsecuredFactory = new NetworkModule_ProvidesRetrofitApiUnsecuredFactory(module, okHttpClientProvider);
        return networkModule_ProvidesRetrofitApiUnsecuredFactory;
    }

    public static Retrofit providesRetrofitApiUnsecured(NetworkModule module, OkHttpClient okHttpClient) {
        int i = (counter + 47) % 128;
        sequence = i;
        int i2 = 0;
        // On that first get, provideInstance has set counter to 13, so i is 60 and i2 stays 0. The
        // inner check then sees 13 + 15 = 28, which is even, and the proxy is returned.
        if (i % 2 != 0) {
            i2 = 1;
        }
        Retrofit proxy = module.providesRetrofitApiUnsecured(okHttpClient);
        Preconditions.checkNotNull(proxy);
        if (i2 == 0) {
            int i3 = (counter + 15) % 128;
            sequence = i3;
            if (i3 % 2 == 0) {
                return proxy;
            }
            throw null;
        }
        throw null;
    }
}
