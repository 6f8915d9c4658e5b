/*
 * Supplies an AuthenticationInterceptor by calling
 * NetworkModule.providesAuthenticationInterceptor() on each get(), through getInstance() and the
 * static providesAuthenticationInterceptor(), with no caching. The two static counters are shared
 * across instances. Each parity test on them chooses between returning the value and throwing a
 * NullPointerException.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import com.telrofen.welcome_sdk.commons.interceptors.AuthenticationInterceptor;

import javax.inject.Provider;

public final class NetworkModule_ProvidesAuthenticationInterceptorFactory implements Provider {
    // Call counters; the parity of each update decides whether a branch deliberately throws.
    private static int counter;
    /**
     * Starting at 0 and 1, create and get() set counter to lastCounter plus an odd number, and the
     * other methods set lastCounter to counter plus an odd number. As a result counter stays even
     * and lastCounter stays odd.
     */
    private static int lastCounter = 1;
    private final NetworkModule module;

    public NetworkModule_ProvidesAuthenticationInterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    public static NetworkModule_ProvidesAuthenticationInterceptorFactory create(NetworkModule module) {
        int i = lastCounter + 33;
        counter = i % 128;
        i %= 2;
        return new NetworkModule_ProvidesAuthenticationInterceptorFactory(module);
    }

    public static AuthenticationInterceptor providesAuthenticationInterceptor(NetworkModule module) {
        int i = counter + 35;
        lastCounter = i % 128;
        boolean z = false;
        i %= 2;
        AuthenticationInterceptor providesAuthenticationInterceptor = module.providesAuthenticationInterceptor();
        Preconditions.checkNotNullFromProvides(providesAuthenticationInterceptor);
        i = counter + 43;
        lastCounter = i % 128;
        // With counter even, counter + 43 is odd, e.g. 34 + 43 = 77, so the interceptor is
        // returned.
        if (i % 2 != 0) {
            z = true;
        }
        if (z) {
            return providesAuthenticationInterceptor;
        }
        throw null;
    }

    public final AuthenticationInterceptor getInstance() {
        boolean z = true;
        int i = counter + 95;
        lastCounter = i % 128;
        if (i % 2 != 1) {
            z = false;
        }
        if (z) {
            AuthenticationInterceptor providesAuthenticationInterceptor = providesAuthenticationInterceptor(this.module);
            i = counter + 93;
            lastCounter = i % 128;
            if (i % 2 != 0) {
                return providesAuthenticationInterceptor;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        providesAuthenticationInterceptor(this.module);
        throw null;
    }

    @Override
    public final Object get() {
        int i = lastCounter + 49;
        counter = i % 128;
        // lastCounter is odd, so the sum is even, e.g. 1 + 49 = 50, and the interceptor built by
        // getInstance() is returned.
        if (i % 2 == 0) {
            return getInstance();
        }
        getInstance();
        throw null;
    }
}
