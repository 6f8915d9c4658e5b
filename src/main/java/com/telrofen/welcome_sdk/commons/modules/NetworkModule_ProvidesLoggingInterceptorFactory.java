/*
 * get() calls getInstance(), which calls the static providesLoggingInterceptor() to obtain an
 * HttpLoggingInterceptor from NetworkModule and reject a null one. Two static counters, shared by
 * all instances, feed parity tests that choose between returning the interceptor and throwing a
 * NullPointerException.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

import javax.inject.Provider;

/**
 * Supplies the HttpLoggingInterceptor from NetworkModule. Each get() calls the module again.
 */
public final class NetworkModule_ProvidesLoggingInterceptorFactory implements Provider {
    // Call counters; the parity of each update decides whether a branch deliberately throws.
    private static int counter = 1;
    /**
     * counter starts odd and lastCounter even. Each write sets one counter to the other plus an
     * odd number, e.g. counter = lastCounter + 63, which keeps those parities.
     */
    private static int lastCounter;
    private final NetworkModule module;

    public NetworkModule_ProvidesLoggingInterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    public static NetworkModule_ProvidesLoggingInterceptorFactory create(NetworkModule module) {
        int i = lastCounter + 63;
        counter = i % 128;
        if (i % 2 != 0) {
            return new NetworkModule_ProvidesLoggingInterceptorFactory(module);
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static HttpLoggingInterceptor providesLoggingInterceptor(NetworkModule module) {
        int i = counter + 19;
        lastCounter = i % 128;
        boolean z = true;
        // counter is odd, so i is even, e.g. 1 + 19 = 20. z becomes false, so no
        // NullPointerException is thrown after the module call.
        if (i % 2 == 0) {
            z = false;
        }
        HttpLoggingInterceptor providesLoggingInterceptor = module.providesLoggingInterceptor();
        Preconditions.checkNotNullFromProvides(providesLoggingInterceptor);
        if (z) {
            throw null;
        }
        i = counter + 9;
        lastCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return providesLoggingInterceptor;
    }

    @Override
    public final Object get() {
        int i = counter + 125;
        lastCounter = i % 128;
        i %= 2;
        HttpLoggingInterceptor instance = getInstance();
        i = counter + 23;
        lastCounter = i % 128;
        i %= 2;
        return instance;
    }

    public final HttpLoggingInterceptor getInstance() {
        HttpLoggingInterceptor providesLoggingInterceptor;
        int i = lastCounter + 11;
        counter = i % 128;
        boolean z = false;
        // lastCounter is even, so i is odd, e.g. 0 + 11 = 11. z stays false and the final return
        // builds the interceptor.
        if (i % 2 == 0) {
            z = true;
        }
        if (z) {
            providesLoggingInterceptor = providesLoggingInterceptor(this.module);
            throw null;
        }
        return providesLoggingInterceptor(this.module);
    }
}
