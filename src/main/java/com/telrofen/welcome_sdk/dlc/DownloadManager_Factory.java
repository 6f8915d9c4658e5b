/*
 * Supplies CameraFacing objects to the dependency graph: create or the constructor stores two
 * providers, and get forwards to provideDownloadManager, which resolves both providers and passes
 * the values to newInstance. newInstance can also be called directly with concrete values,
 * skipping the providers. The two static counters are shared by all instances and are rewritten by
 * create, newInstance, provideDownloadManager and get.
 */
package com.telrofen.welcome_sdk.dlc;

import android.app.Application;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CameraFacing from an Application and an IncodeWelcomeRepository, each read from its
 * own provider field.
 */
public final class DownloadManager_Factory implements Factory {
    // Counters that drive the opaque branch conditions below.
    private static int stateA = 1;
    private static int stateB;
    /**
     * Resolved inside provideDownloadManager, not in the constructor.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

    /**
     * Only stores the providers, so nothing is resolved until provideDownloadManager runs.
     */
    public DownloadManager_Factory(Provider<Application> provider, Provider<IncodeWelcomeRepository> provider2) {
        this.applicationProvider = provider;
        this.incodeWelcomeRepositoryProvider = provider2;
    }

    /**
     * Static entry point that builds the factory from the same two providers the constructor
     * takes.
     */
    public static DownloadManager_Factory create(Provider<Application> provider, Provider<IncodeWelcomeRepository> provider2) {
        DownloadManager_Factory downloadManager_Factory;
        downloadManager_Factory = new DownloadManager_Factory(provider, provider2);
        int i2 = stateB + 11;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 40 / 0;
        }
        return downloadManager_Factory;
    }

    /**
     * Builds a CameraFacing from values the caller already holds, without any provider;
     * provideDownloadManager calls it after resolving both providers.
     */
    public static CameraFacing newInstance(Application application, IncodeWelcomeRepository incodeWelcomeRepository) {
        CameraFacing downloadManager;
        downloadManager = new CameraFacing(application, incodeWelcomeRepository);
        int i2 = stateA + 45;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 82 / 0;
        }
        return downloadManager;
    }

    public final CameraFacing provideDownloadManager() {
        int i2 = stateB + 9;
        stateA = i2 % 128;
        // Both dependencies are read on every call and no instance is cached, so each call builds
        // a new CameraFacing.
        CameraFacing downloadManager = newInstance(this.applicationProvider.get(), this.incodeWelcomeRepositoryProvider.get());
        int i3 = stateB + 1;
        stateA = i3 % 128;
        return downloadManager;
    }

    /**
     * Factory is used as a raw type here, so the result is typed Object and callers must cast it
     * to CameraFacing.
     */
    @Override
    public final Object get() {
        int i2 = stateB + 39;
        stateA = i2 % 128;
        Object downloadManager = provideDownloadManager();
        int i3 = stateA + 45;
        stateB = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return downloadManager;
    }
}
