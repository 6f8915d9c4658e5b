/*
 * Supplies a RecogManager for a raw javax.inject Provider. get calls getInstance, which reads an
 * Application and SharedPreferences from the stored providers and passes them, with the module, to
 * the static providesRecogKitManager. That method takes its result from the FaceRecogModule and
 * rejects null through Dagger's Preconditions.checkNotNullFromProvides. Two static counters shared
 * by all instances start at flowSeed 1 and flowCounter 0; every write adds an odd constant to the
 * other counter, so flowCounter stays even and flowSeed stays odd, which selects the returning
 * branch in providesRecogKitManager.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.commons.RecogManager;

import javax.inject.Provider;

public final class FaceRecogModule_ProvidesRecogKitManagerFactory implements Provider {
    // Branch counters advanced on every call; some parities lead to a deliberate throw.
    private static int flowSeed = 1;
    private static int flowCounter;
    private final FaceRecogModule module;
    private final Provider<Application> applicationProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public FaceRecogModule_ProvidesRecogKitManagerFactory(
            FaceRecogModule module,
            Provider<Application> applicationProvider,
            Provider<SharedPreferences> sharedPreferencesProvider
    ) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static FaceRecogModule_ProvidesRecogKitManagerFactory create(
            FaceRecogModule module,
            Provider<Application> applicationProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        FaceRecogModule_ProvidesRecogKitManagerFactory factory = new FaceRecogModule_ProvidesRecogKitManagerFactory(
                module,
                applicationProvider,
                sharedPreferencesProvider
        );
        flowSeed = (flowCounter + 7) % 128;
        int parity = (flowCounter + 7) % 2;

        return factory;
    }

    public static RecogManager providesRecogKitManager(FaceRecogModule module,
                                                       Application application,
                                                       SharedPreferences sharedPreferences) {
        flowSeed = (flowCounter + 121) % 128;
        // flowCounter is even, so for example 0 + 121 = 121 is odd; odd is true and the first
        // branch runs.
        boolean odd = ((flowCounter + 121) % 2 == 0) ? false : true;

        RecogManager manager = module.providesRecogKitManager(application, sharedPreferences);
        Preconditions.checkNotNullFromProvides(manager);

        if (odd) {
            flowCounter = (flowSeed + 67) % 128;
            // flowSeed is odd, so for example 121 + 67 = 188 is even; breakPoint is 7 and the
            // manager is returned, with flowCounter now 188 % 128 = 60.
            int breakPoint = ((flowSeed + 67) % 2) != 0 ? 30 : 7;

            if (breakPoint != 30) {
                return manager;
            }

            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }

        } else {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final RecogManager getInstance() {
        flowSeed = (flowCounter + 119) % 128;
        int parity = (flowCounter + 119) % 2;

        RecogManager manager = providesRecogKitManager(
                module,
                applicationProvider.get(),
                sharedPreferencesProvider.get()
        );
        flowSeed = (flowCounter + 111) % 128;
        int nextParity = (flowCounter + 111) % 2;
        return manager;
    }

    @Override
    public final Object get() {
        // get and getInstance add no checks; they only advance flowSeed and return the manager,
        // which callers of the raw Provider receive as Object.
        flowSeed = (flowCounter + 51) % 128;
        int parity = (flowCounter + 51) % 2;

        RecogManager manager = getInstance();

        flowSeed = (flowCounter + 123) % 128;
        int nextParity = (flowCounter + 123) % 2;

        return manager;
    }
}
