/*
 * Builds the OkHttpClient through NetworkModule.providesOkHttpClient from six provided values: the
 * download progress, logging, authentication and connectivity interceptors, the SSLConfig and the
 * SSLPinningInterceptor. get() calls getInstance(), which calls each of the six providers once and
 * passes the results, with the module, to the static providesOkHttpClient(). There Dagger's check
 * rejects a null client. Static counters shared by every instance steer parity tests that either
 * return the client or throw.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.interceptors.AuthenticationInterceptor;
import com.telrofen.welcome_sdk.commons.interceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.interceptor.DownloadProgressInterceptor;
import com.telrofen.welcome_sdk.commons.network.SSLPinningInterceptor;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

/**
 * Assembles the OkHttpClient from six injected parts through NetworkModule.providesOkHttpClient.
 * Unlike the unsecured factory, it also takes a SSLPinningInterceptor. Nothing is cached
 * here: every get() asks all six providers again and calls the module again.
 */
public final class NetworkModule_ProvidesOkHttpClientFactory implements Provider {
    // Call counters; the parity of each update decides whether a branch deliberately throws.
    private static int counter;
    /**
     * counter starts at 0 and lastCounter at 1. Every write adds an odd offset to the other
     * counter, e.g. counter = lastCounter + 81 in create, so counter stays even and lastCounter
     * stays odd.
     */
    private static int lastCounter = 1;
    private final NetworkModule module;
    private final Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider;
    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    private final Provider<AuthenticationInterceptor> authInterceptorProvider;
    private final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;
    private final Provider<IncodeWelcome.SSLConfig> sslConfigProvider;
    private final Provider<SSLPinningInterceptor> sslPinningErrorInterceptorProvider;

    public NetworkModule_ProvidesOkHttpClientFactory(NetworkModule module,
                                                     Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider,
                                                     Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
                                                     Provider<AuthenticationInterceptor> authInterceptorProvider,
                                                     Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
                                                     Provider<IncodeWelcome.SSLConfig> sslConfigProvider,
                                                     Provider<SSLPinningInterceptor> sslPinningErrorInterceptorProvider) {
        this.module = module;
        this.downloadProgressInterceptorProvider = downloadProgressInterceptorProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.authInterceptorProvider = authInterceptorProvider;
        this.connectivityInterceptorProvider = connectivityInterceptorProvider;
        this.sslConfigProvider = sslConfigProvider;
        this.sslPinningErrorInterceptorProvider = sslPinningErrorInterceptorProvider;
    }

    public static NetworkModule_ProvidesOkHttpClientFactory create(NetworkModule module,
                                                                   Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider,
                                                                   Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
                                                                   Provider<AuthenticationInterceptor> authInterceptorProvider,
                                                                   Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
                                                                   Provider<IncodeWelcome.SSLConfig> sslConfigProvider,
                                                                   Provider<SSLPinningInterceptor> sslPinningErrorInterceptorProvider) {
        // lastCounter is odd, so counter becomes even, e.g. 1 + 81 = 82. create has no parity test
        // and always returns the factory.
        int i = lastCounter + 81;
        counter = i % 128;
        int i2 = i % 2;
        return new NetworkModule_ProvidesOkHttpClientFactory(module, downloadProgressInterceptorProvider, loggingInterceptorProvider, authInterceptorProvider, connectivityInterceptorProvider, sslConfigProvider, sslPinningErrorInterceptorProvider);
    }

    public static OkHttpClient providesOkHttpClient(NetworkModule networkModule,
                                                  DownloadProgressInterceptor downloadProgressInterceptor,
                                                  HttpLoggingInterceptor loggingInterceptor,
                                                  AuthenticationInterceptor authInterceptor,
                                                  ConnectivityInterceptor connectivityInterceptor,
                                                  IncodeWelcome.SSLConfig sslConfig,
                                                  SSLPinningInterceptor sslPinningErrorInterceptor) {
        int i = lastCounter + 113;
        counter = i % 128;
        i %= 2;
        // The module receives the arguments in the same order as this method's parameters.
        // Dagger's check on the next line throws a NullPointerException if the module returns
        // null.
        OkHttpClient providesOkHttpClient = networkModule.providesOkHttpClient(downloadProgressInterceptor, loggingInterceptor, authInterceptor, connectivityInterceptor, sslConfig, sslPinningErrorInterceptor);
        Preconditions.checkNotNullFromProvides(providesOkHttpClient);
        int i2 = counter + 9;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        return providesOkHttpClient;
    }

    public final OkHttpClient getInstance() {
        int i = lastCounter + 73;
        counter = i % 128;
        i %= 2;
        // Java evaluates the arguments left to right, so the six providers are called in this
        // order before the module runs. A failure in any of them therefore surfaces before a
        // client is built.
        OkHttpClient providesOkHttpClient = providesOkHttpClient(this.module, this.downloadProgressInterceptorProvider.get(), this.loggingInterceptorProvider.get(), this.authInterceptorProvider.get(), this.connectivityInterceptorProvider.get(), this.sslConfigProvider.get(), this.sslPinningErrorInterceptorProvider.get());
        boolean z = true;
        int i2 = counter + 99;
        lastCounter = i2 % 128;
        // counter is even, so counter + 99 is odd, e.g. 0 + 99 = 99. z becomes false and the
        // client is returned instead of a NullPointerException.
        if (!(i2 % 2 == 0)) {
            z = false;
        }
        if (z) {
            throw null;
        }
        return providesOkHttpClient;
    }

    @Override
    public final Object get() {
        int i = counter + 15;
        lastCounter = i % 128;
        // counter is even, so counter + 15 is odd, z is false and the built client is returned.
        // With z true, the client would be built first and then a NullPointerException thrown.
        boolean z = i % 2 == 0;
        Object instance = getInstance();
        if (z) {
            throw null;
        }
        return instance;
    }
}
