/*
 * Dependency-injection factory that yields the user SharedPreferences from LocalModule. get() goes
 * through getSharedPreferences(), which resolves the Application each time and passes it to the
 * static providesUserSharedPreferences. That method delegates to the module and rejects a null
 * result. The file name is the one LocalModule decoded during its class initialisation, which
 * completes before the module method can run.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import android.app.Application;
import android.content.SharedPreferences;

import javax.inject.Provider;

public final class LocalModule_ProvidesUserSharedPreferencesFactory implements Provider {
    private static int tick = 0;
    private static int tock = 1;
    private final LocalModule module;
    private final Provider<Application> applicationProvider;

    public LocalModule_ProvidesUserSharedPreferencesFactory(LocalModule localModule, Provider<Application> provider) {
        this.module = localModule;
        this.applicationProvider = provider;
    }

    /**
     * Stores the module and provider only; nothing is resolved until get().
     */
    public static LocalModule_ProvidesUserSharedPreferencesFactory create(LocalModule localModule, Provider<Application> provider) {
        LocalModule_ProvidesUserSharedPreferencesFactory localModule_ProvidesUserSharedPreferencesFactory = new LocalModule_ProvidesUserSharedPreferencesFactory(localModule, provider);
        tick = (tock + 99) % 128;
        return localModule_ProvidesUserSharedPreferencesFactory;
    }

    public static SharedPreferences providesUserSharedPreferences(LocalModule localModule, Application application) {
        tock = (tick + 49) % 128;
        int i = tock % 2;
        SharedPreferences providesUserSharedPreferences = localModule.providesUserSharedPreferences(application);
        // Throws NullPointerException if the module returns null instead of preferences.
        Preconditions.checkNotNullFromProvides(providesUserSharedPreferences);
        tick = (tock + 75) % 128;
        int i2 = tick % 2;
        return providesUserSharedPreferences;
    }

    public final SharedPreferences getSharedPreferences() {
        tock = (tick + 95) % 128;
        boolean even = tock % 2 == 0;
        if (even) {
            providesUserSharedPreferences(this.module, this.applicationProvider.get());
            throw null;
        } else {
            // The Application is requested from the provider on every call. The module opens the
            // preferences by name, so repeated calls get the object Android keeps for that file.
            SharedPreferences providesUserSharedPreferences = providesUserSharedPreferences(this.module, this.applicationProvider.get());
            tick = (tock + 9) % 128;
            if (!(tick % 2 != 0)) {
                return providesUserSharedPreferences;
            }
            int i2 = 29 / 0;
            return providesUserSharedPreferences;
        }
    }

    /**
     * Raw Provider entry point; the SharedPreferences is returned as Object for the injector to
     * cast.
     */
    @Override // inject.Provider
    public final Object get() {
        tick = (tock + 47) % 128;
        boolean odd = tick % 2 != 0;
        SharedPreferences sharedPreferences = getSharedPreferences();
        tick = (tock + 105) % 128;
        if (tick % 2 != 0) {
            int i = 22 / 0;
        }
        return sharedPreferences;
    }
}
