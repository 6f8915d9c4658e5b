/*
 * Supplies a ConnectivityInterceptor built by NetworkModule from the Application that appProvider
 * yields. get() calls getInstance(), which fetches the Application and passes it to the static
 * providesConnectivityInterceptor(), where the module builds the interceptor and a null result is
 * rejected. Each get() makes a new module call. Both static counters are shared by every instance,
 * so their values depend on the order of calls across instances.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import android.app.Application;

import com.telrofen.welcome_sdk.commons.interceptors.ConnectivityInterceptor;

import javax.inject.Provider;

public final class NetworkModule_ProvidesConnectivityInterceptorFactory implements Provider {
    // Call counters; the parity of each update decides whether a branch deliberately throws.
    private static int counter = 1;
    /**
     * counter starts odd and lastCounter even. Each write adds an odd offset to the other counter,
     * e.g. lastCounter = counter + 123, so counter stays odd and lastCounter stays even.
     */
    private static int lastCounter;
    private final NetworkModule module;
    private final Provider<Application> appProvider;

    public NetworkModule_ProvidesConnectivityInterceptorFactory(NetworkModule module, Provider<Application> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    public static NetworkModule_ProvidesConnectivityInterceptorFactory create(NetworkModule module, Provider<Application> appProvider) {
        int i = lastCounter + 99;
        counter = i % 128;
        boolean z = false;
        // lastCounter is even, so i is odd, e.g. 0 + 99 = 99. z stays false and the factory is
        // returned without reaching the division by zero.
        if (i % 2 == 0) {
            z = true;
        }
        if (z) {
            try {
                int i2 = 42 / 0;
                return new NetworkModule_ProvidesConnectivityInterceptorFactory(module, appProvider);
            } catch (Throwable th) {
                throw th;
            }
        }
        return new NetworkModule_ProvidesConnectivityInterceptorFactory(module, appProvider);
    }

    public static ConnectivityInterceptor providesConnectivityInterceptor(NetworkModule module, Application app) {
        int i = counter + 123;
        lastCounter = i % 128;
        i %= 2;
        ConnectivityInterceptor providesConnectivityInterceptor = module.providesConnectivityInterceptor(app);
        Preconditions.checkNotNullFromProvides(providesConnectivityInterceptor);
        i = lastCounter + 51;
        counter = i % 128;
        i %= 2;
        return providesConnectivityInterceptor;
    }

    public final ConnectivityInterceptor getInstance() {
        int i = counter + 41;
        lastCounter = i % 128;
        i %= 2;
        ConnectivityInterceptor providesConnectivityInterceptor = providesConnectivityInterceptor(this.module, this.appProvider.get());
        int i2 = lastCounter + 69;
        counter = i2 % 128;
        boolean z = false;
        // lastCounter is even here, having just been set by providesConnectivityInterceptor(), so
        // lastCounter + 69 is odd and the interceptor is returned.
        if (i2 % 2 == 0) {
            z = true;
        }
        if (z) {
            throw null;
        }
        return providesConnectivityInterceptor;
    }

    @Override
    public final Object get() {
        int i = lastCounter + 75;
        counter = i % 128;
        i %= 2;
        ConnectivityInterceptor instance = getInstance();
        int i2 = lastCounter + 93;
        counter = i2 % 128;
        boolean z = false;
        if (i2 % 2 == 0) {
            z = true;
        }
        if (z) {
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        return instance;
    }
}
