/*
 * Supplies the SSLPinningInterceptor from NetworkModule.providesSSLPinningErrorInterceptor. get
 * calls provideInstance, which calls the static providesSSLPinningErrorInterceptor. There the
 * module builds the interceptor and Preconditions.checkNotNull rejects null. create only wraps the
 * constructor. The static counter and sequence fields are shared by every instance and updated in
 * each method. Every branch reads their parity at that moment, so the path taken follows from all
 * earlier calls into the class.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.network.SSLPinningInterceptor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for the SSLPinningInterceptor returned by
 * NetworkModule.providesSSLPinningErrorInterceptor. The module is its only dependency.
 */
public final class NetworkModule_ProvidesSSLPinningErrorInterceptorFactory implements Provider {
    // Counters updated on every call; their parity picks the branch taken.
    private static int counter = 1;
    private static int sequence = 0;
    private final NetworkModule module;

    public NetworkModule_ProvidesSSLPinningErrorInterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    @Override // no.Provider
    public final Object get() {
        int i = (sequence + 53) % 128;
        counter = i;
        // With sequence at its starting 0, i is 53, which is odd, so z is true and get returns the
        // interceptor through this first branch.
        boolean z = i % 2 != 0;
        if (z) {
            SSLPinningInterceptor interceptor = provideInstance();
            int i2 = (sequence + 67) % 128;
            counter = i2;
            int i3 = i2 % 2;
            return interceptor;
        }
        provideInstance();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final SSLPinningInterceptor provideInstance() {
        SSLPinningInterceptor interceptor;
        int i = (counter + 69) % 128;
        sequence = i;
        // On that first get, counter is 53, so i is 122, which is even, and the else branch builds
        // the interceptor.
        if (i % 2 != 0) {
            interceptor = providesSSLPinningErrorInterceptor(this.module);
            int i2 = 84 / 0;
        } else {
            interceptor = providesSSLPinningErrorInterceptor(this.module);
        }
        int i3 = (counter + 71) % 128;
        sequence = i3;
        int i4 = i3 % 2;
        return interceptor;
    }

    public static NetworkModule_ProvidesSSLPinningErrorInterceptorFactory create(NetworkModule module) {
        int i = (counter + 119) % 128;
        sequence = i;
        int i2 = i % 2;
        NetworkModule_ProvidesSSLPinningErrorInterceptorFactory networkModule_ProvidesSSLPinningErrorInterceptorFactory = new NetworkModule_ProvidesSSLPinningErrorInterceptorFactory(module);
        return networkModule_ProvidesSSLPinningErrorInterceptorFactory;
    }

    public static SSLPinningInterceptor providesSSLPinningErrorInterceptor(NetworkModule module) {
        int i = (sequence + 61) % 128;
        counter = i;
        // Continuing that trace, sequence is 122, so i is 183 - 128 = 55, which is odd, and z is
        // false. The check below sees 55 + 51 = 106, which is even, so the proxy is returned.
        boolean z = i % 2 == 0;
        SSLPinningInterceptor proxy = module.providesSSLPinningErrorInterceptor();
        Preconditions.checkNotNull(proxy);
        if (!z) {
            int i2 = (counter + 51) % 128;
            sequence = i2;
            if (i2 % 2 == 0) {
                return proxy;
            }
            int i3 = 36 / 0;
            return proxy;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
