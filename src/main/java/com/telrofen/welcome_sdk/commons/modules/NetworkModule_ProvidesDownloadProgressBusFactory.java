/*
 * Wraps NetworkModule's download progress subject as an injectable provider. get() calls
 * getInstance(), which calls the static providesDownloadProgressBus(), where the module is asked
 * for the subject and Dagger's check rejects a null one. Static counters shared by all instances
 * steer parity branches that either return the subject or throw.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import com.telrofen.welcome_sdk.data.remote.DownloadProgress;

import javax.inject.Provider;

/**
 * Supplies the PublishSubject of DownloadProgress from NetworkModule. Each get() calls
 * module.providesDownloadProgressBus again.
 */
public final class NetworkModule_ProvidesDownloadProgressBusFactory implements Provider {
    // Call counters; the parity of each update decides whether a branch deliberately throws.
    private static int counter = 1;
    /**
     * counter starts at 1 and lastCounter at 0. Every write sets one counter to the other plus an
     * odd number, e.g. counter = lastCounter + 107, so counter stays odd and lastCounter stays
     * even.
     */
    private static int lastCounter;
    private final NetworkModule module;

    public NetworkModule_ProvidesDownloadProgressBusFactory(NetworkModule module) {
        this.module = module;
    }

    public static NetworkModule_ProvidesDownloadProgressBusFactory create(NetworkModule module) {
        int i = lastCounter + 107;
        counter = i % 128;
        i %= 2;
        return new NetworkModule_ProvidesDownloadProgressBusFactory(module);
    }

    public static PublishSubject<DownloadProgress> providesDownloadProgressBus(NetworkModule module) {
        int i = counter + 99;
        lastCounter = i % 128;
        boolean z = true;
        // counter is odd, so i is even, e.g. 1 + 99 = 100. z becomes false and the subject is
        // returned before the division by zero.
        if (i % 2 == 0) {
            z = false;
        }
        PublishSubject<DownloadProgress> providesDownloadProgressBus = module.providesDownloadProgressBus();
        Preconditions.checkNotNullFromProvides(providesDownloadProgressBus);
        if (!z) {
            return providesDownloadProgressBus;
        }
        try {
            int i2 = 17 / 0;
            return providesDownloadProgressBus;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final PublishSubject<DownloadProgress> getInstance() {
        int i = lastCounter + 123;
        counter = i % 128;
        boolean z = false;
        i %= 2;
        PublishSubject<DownloadProgress> providesDownloadProgressBus = providesDownloadProgressBus(this.module);
        i = lastCounter + 67;
        counter = i % 128;
        if (i % 2 != 0) {
            z = true;
        }
        if (z) {
            return providesDownloadProgressBus;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final Object get() {
        int i = counter + 67;
        lastCounter = i % 128;
        i %= 2;
        PublishSubject<DownloadProgress> instance = getInstance();
        i = counter + 25;
        lastCounter = i % 128;
        // counter is odd, so counter + 25 is even and the subject is returned. An odd sum would
        // throw a NullPointerException instead.
        if (i % 2 == 0) {
            return instance;
        }
        throw null;
    }
}
