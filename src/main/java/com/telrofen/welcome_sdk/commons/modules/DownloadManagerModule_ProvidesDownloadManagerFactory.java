/*
 * Supplies CameraFacing objects for a raw javax.inject Provider. get calls getInstance, which
 * fetches an Application and an IncodeWelcomeRepository from the two stored providers and passes
 * them, with the module, to the static providesDownloadManager. That method delegates to the
 * module, which constructs a new CameraFacing, and rejects a null result through Dagger's
 * Preconditions.checkNotNullFromProvides. The factory itself keeps no instance. Two static
 * counters shared by all instances start at flowSeed 1 and flowCounter 0, and every write keeps
 * flowSeed odd and flowCounter even.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import android.app.Application;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.dlc.CameraFacing;

import javax.inject.Provider;

public final class DownloadManagerModule_ProvidesDownloadManagerFactory implements Provider {
    // Branch counters advanced on every call; some parities lead to a deliberate throw.
    private static int flowSeed = 1;
    private static int flowCounter;
    private final DownloadManagerModule module;
    private final Provider<Application> applicationProvider;
    private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

    public DownloadManagerModule_ProvidesDownloadManagerFactory(
            DownloadManagerModule module,
            Provider<Application> applicationProvider,
            Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider
    ) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
    }

    public static DownloadManagerModule_ProvidesDownloadManagerFactory create(
            DownloadManagerModule module,
            Provider<Application> applicationProvider,
            Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider) {
        DownloadManagerModule_ProvidesDownloadManagerFactory factory = new DownloadManagerModule_ProvidesDownloadManagerFactory(
                module,
                applicationProvider,
                incodeWelcomeRepositoryProvider
        );
        flowCounter = (flowSeed + 35) % 128;
        int parity = (flowSeed + 35) % 2;

        return factory;
    }

    public static CameraFacing providesDownloadManager(
            DownloadManagerModule module,
            Application application,
            IncodeWelcomeRepository incodeWelcomeRepository
    ) {
        flowCounter = (flowSeed + 103) % 128;
        // flowSeed is odd, so for example 1 + 103 = 104 is even; even is true and the facing is
        // returned before the throw.
        boolean even = (flowSeed + 103) % 2 == 0;

        CameraFacing facing = module.providesDownloadManager(application, incodeWelcomeRepository);
        Preconditions.checkNotNullFromProvides(facing);
        if (even) {
            flowSeed = (flowCounter + 25) % 128;
            int parity = (flowCounter + 25) % 2;
            return facing;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final CameraFacing getInstance() {
        flowSeed = (flowCounter + 15) % 128;
        // flowCounter is even, so the sum is odd and the first branch is taken; the providers are
        // queried in argument order, Application first.
        boolean odd = (flowCounter + 15) % 2 != 0;

        CameraFacing facing;
        if (odd)
            facing = providesDownloadManager(module, applicationProvider.get(), incodeWelcomeRepositoryProvider.get());
        else {
            facing = providesDownloadManager(module, applicationProvider.get(), incodeWelcomeRepositoryProvider.get());
            try {
                int quotient = 39 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }

        return facing;
    }

    @Override
    public final Object get() {
        // get only updates the counters around getInstance and returns its result as Object, which
        // callers of the raw Provider must cast.
        flowSeed = (flowCounter + 89) % 128;
        int parity = (flowCounter + 89) % 2;

        CameraFacing facing = getInstance();
        flowCounter = (flowSeed + 39) % 128;
        int nextParity = (flowSeed + 39) % 2;

        return facing;
    }
}
