/*
 * Supplies a DownloadProgressInterceptor by handing NetworkModule the download progress subject
 * that downloadProgressBusProvider yields. get() calls getInstance(), which fetches that subject
 * and passes it to the static providesDownloadProgressInterceptor(), where the module builds the
 * interceptor and a null result is rejected. Each get() asks the subject provider and the module
 * again. The two static counters are shared by every instance and steer parity tests that pick
 * between returning and throwing.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import com.telrofen.welcome_sdk.commons.interceptor.DownloadProgressInterceptor;
import com.telrofen.welcome_sdk.data.remote.DownloadProgress;

import javax.inject.Provider;

public final class NetworkModule_ProvidesDownloadProgressInterceptorFactory implements Provider {
    // Call counters; the parity of each update decides whether a branch deliberately throws.
    private static int counter = 1;
    /**
     * From counter 1 and lastCounter 0, each write adds an odd number to the other counter, so
     * counter stays odd and lastCounter stays even.
     */
    private static int lastCounter;
    private final NetworkModule module;
    private final Provider<PublishSubject<DownloadProgress>> downloadProgressBusProvider;

    public NetworkModule_ProvidesDownloadProgressInterceptorFactory(NetworkModule module, Provider<PublishSubject<DownloadProgress>> downloadProgressBusProvider) {
        this.module = module;
        this.downloadProgressBusProvider = downloadProgressBusProvider;
    }

    public static NetworkModule_ProvidesDownloadProgressInterceptorFactory create(NetworkModule module, Provider<PublishSubject<DownloadProgress>> downloadProgressBusProvider) {
        int i = counter + 29;
        lastCounter = i % 128;
        boolean z = true;
        // counter is odd, so i is even, e.g. 1 + 29 = 30. z stays true and the factory is
        // returned; an odd i would throw a NullPointerException.
        if (i % 2 != 0) {
            z = false;
        }
        if (z) {
            return new NetworkModule_ProvidesDownloadProgressInterceptorFactory(module, downloadProgressBusProvider);
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static DownloadProgressInterceptor providesDownloadProgressInterceptor(NetworkModule module, PublishSubject<DownloadProgress> downloadProgressBus) {
        int i = lastCounter + 63;
        counter = i % 128;
        i %= 2;
        DownloadProgressInterceptor providesDownloadProgressInterceptor = module.providesDownloadProgressInterceptor(downloadProgressBus);
        Preconditions.checkNotNullFromProvides(providesDownloadProgressInterceptor);
        i = counter + 95;
        lastCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return providesDownloadProgressInterceptor;
    }

    public final DownloadProgressInterceptor getInstance() {
        boolean z = true;
        int i = lastCounter + 103;
        counter = i % 128;
        // lastCounter is even, so i is odd, e.g. 0 + 103 = 103, z becomes false and the later
        // return runs. With z true, the interceptor would be built and then a NullPointerException
        // thrown.
        if (i % 2 != 0) {
            z = false;
        }
        DownloadProgressInterceptor providesDownloadProgressInterceptor;
        if (z) {
            providesDownloadProgressInterceptor = providesDownloadProgressInterceptor(this.module, this.downloadProgressBusProvider.get());
            throw null;
        }
        return providesDownloadProgressInterceptor(this.module, this.downloadProgressBusProvider.get());
    }

    @Override
    public final Object get() {
        int i = counter + 119;
        lastCounter = i % 128;
        i %= 2;
        DownloadProgressInterceptor instance = getInstance();
        i = lastCounter + 33;
        counter = i % 128;
        i %= 2;
        return instance;
    }
}
