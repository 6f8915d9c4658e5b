/*
 * Supplies a WelcomeDatabase by asking LocalModule to build one from the Application that
 * appProvider yields. get() delegates to getInstance(), which fetches that Application and hands
 * it, with the module, to the static providesWelcomeDatabase(), where the module call runs and a
 * null result is rejected. Nothing is cached, so each get() goes through the module again.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import javax.inject.Provider;

public final class LocalModule_ProvidesWelcomeDatabaseFactory implements Provider {
    // Call counters; the parity of each update decides whether a branch deliberately throws.
    private static int counter;
    /**
     * Only get() writes counter, as lastCounter + 113 mod 128 with lastCounter odd, so counter
     * stays even from its start at 0. Every other write sets lastCounter to counter plus an odd
     * offset, which keeps lastCounter odd.
     */
    private static int lastCounter = 1;
    private final LocalModule module;
    private final Provider<Application> appProvider;

    public LocalModule_ProvidesWelcomeDatabaseFactory(LocalModule module, Provider<Application> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    public static LocalModule_ProvidesWelcomeDatabaseFactory create(LocalModule module, Provider<Application> appProvider) {
        int i = counter + 27;
        lastCounter = i % 128;
        // With counter even the sum is odd, e.g. 0 + 27 = 27, so the factory is returned. An odd
        // counter would reach the division by zero, whose ArithmeticException the catch rethrows
        // unchanged.
        if (i % 2 != 0) {
            return new LocalModule_ProvidesWelcomeDatabaseFactory(module, appProvider);
        }
        try {
            int i2 = 50 / 0;
            return new LocalModule_ProvidesWelcomeDatabaseFactory(module, appProvider);
        } catch (Throwable th) {
            throw th;
        }
    }

    public static WelcomeDatabase providesWelcomeDatabase(LocalModule module, Application app) {
        int i = counter + 65;
        lastCounter = i % 128;
        boolean z = true;
        if (i % 2 != 0) {
            i = 58;
        } else {
            i = 64;
        }
        WelcomeDatabase providesWelcomeDatabase = module.providesWelcomeDatabase(app);
        // Dagger's check throws a NullPointerException if the module returned null. The database
        // is already built before any parity test below can throw.
        Preconditions.checkNotNullFromProvides(providesWelcomeDatabase);
        if (i == 64) {
            z = false;
        }
        if (z) {
            return providesWelcomeDatabase;
        }
        try {
            int i2 = 50 / 0;
            return providesWelcomeDatabase;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final WelcomeDatabase getInstance() {
        int i = counter + 31;
        lastCounter = i % 128;
        boolean z = true;
        if (i % 2 == 0) {
            z = false;
        }
        WelcomeDatabase providesWelcomeDatabase;
        if (z) {
            providesWelcomeDatabase = providesWelcomeDatabase(this.module, this.appProvider.get());
            int i2 = counter + 11;
            lastCounter = i2 % 128;
            i2 %= 2;
            return providesWelcomeDatabase;
        }
        providesWelcomeDatabase = providesWelcomeDatabase(this.module, this.appProvider.get());
        throw null;
    }

    @Override
    public final Object get() {
        int i = counter + 125;
        lastCounter = i % 128;
        int i2 = i % 2;
        Object instance = getInstance();
        i2 = lastCounter + 113;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return instance;
    }
}
