/*
 * Supplies the IncodeWelcome.SSLConfig returned by NetworkModule.providesSSLConfig. get goes
 * through provideInstance to the static providesSSLConfig, which asks the module directly. Unlike
 * the Retrofit factories, this result is not passed through Preconditions.checkNotNull. The static
 * counter and sequence fields are shared across instances and change on every call. Their parity
 * chooses the branch in get and in providesSSLConfig.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.IncodeWelcome;

import javax.inject.Provider;

public final class NetworkModule_ProvidesSSLConfigFactory implements Provider {
    // Counters updated on every call; their parity picks the branch taken.
    private static int counter = 1;
    private static int sequence = 0;
    private final NetworkModule module;

    public NetworkModule_ProvidesSSLConfigFactory(NetworkModule module) {
        this.module = module;
    }

    @Override // no.Provider
    public final Object get() {
        IncodeWelcome.SSLConfig sSLConfig;
        int i = (counter + 23) % 128;
        sequence = i;
        // With counter at its starting 1, i is 24, which is even, so the else branch runs and the
        // config is returned.
        if (i % 2 != 0) {
            sSLConfig = provideInstance();
            int i2 = 77 / 0;
        } else {
            sSLConfig = provideInstance();
        }
        return sSLConfig;
    }

    public final IncodeWelcome.SSLConfig provideInstance() {
        int i = (sequence + 123) % 128;
        counter = i;
        int i2 = i % 2;
        IncodeWelcome.SSLConfig providesSSLConfig = providesSSLConfig(this.module);
        int i3 = (sequence + 87) % 128;
        counter = i3;
        int i4 = i3 % 2;
        return providesSSLConfig;
    }

    public static NetworkModule_ProvidesSSLConfigFactory create(NetworkModule module) {
        int i = (counter + 117) % 128;
        sequence = i;
        int i2 = i % 2;
        NetworkModule_ProvidesSSLConfigFactory networkModule_ProvidesSSLConfigFactory = new NetworkModule_ProvidesSSLConfigFactory(module);
        return networkModule_ProvidesSSLConfigFactory;
    }

    public static IncodeWelcome.SSLConfig providesSSLConfig(NetworkModule module) {
        int i = (counter + 37) % 128;
        sequence = i;
        boolean z = false;
        // On a first get, provideInstance has set counter to 24 + 123 - 128 = 19. That makes i 56,
        // which is even, so z is true and the config is returned.
        if (i % 2 == 0) {
            z = true;
        }
        IncodeWelcome.SSLConfig providesSSLConfig = module.providesSSLConfig();
        if (z) {
            return providesSSLConfig;
        }
        throw null;
    }
}
