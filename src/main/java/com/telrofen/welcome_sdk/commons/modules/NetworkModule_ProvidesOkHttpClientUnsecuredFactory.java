/*
 * Builds an OkHttpClient through NetworkModule.providesOkHttpClientUnsecured from the download
 * progress, logging, authentication and connectivity interceptors plus the SSLConfig. get() calls
 * getInstance(), which resolves the five providers and passes them, with the module, to the static
 * providesOkHttpClientUnsecured(), where Dagger's check rejects a null client. Two static counters
 * shared by all instances are updated on every call. Only get() tests their parity; create,
 * providesOkHttpClientUnsecured and getInstance have no branch.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.interceptors.AuthenticationInterceptor;
import com.telrofen.welcome_sdk.commons.interceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.interceptor.DownloadProgressInterceptor;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

/**
 * Like the pinned client factory, but without a SSLPinningInterceptor. The OkHttpClient comes
 * from NetworkModule.providesOkHttpClientUnsecured, and each get() queries all five providers and
 * calls the module again.
 */
public final class NetworkModule_ProvidesOkHttpClientUnsecuredFactory implements Provider {
    // Call counters; the parity of each update decides whether a branch deliberately throws.
    private static int counter = 1;
    /**
     * counter starts at 1 and lastCounter at 0. Each write adds an odd offset to the other
     * counter, e.g. lastCounter = counter + 37 in create, so counter stays odd and lastCounter
     * stays even.
     */
    private static int lastCounter;
    private final NetworkModule module;
    private final Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider;
    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    private final Provider<AuthenticationInterceptor> authInterceptorProvider;
    private final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;
    private final Provider<IncodeWelcome.SSLConfig> sslConfigProvider;

    public NetworkModule_ProvidesOkHttpClientUnsecuredFactory(NetworkModule module,
                                                              Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider,
                                                              Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
                                                              Provider<AuthenticationInterceptor> authInterceptorProvider,
                                                              Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
                                                              Provider<IncodeWelcome.SSLConfig> sslConfigProvider) {
        this.module = module;
        this.downloadProgressInterceptorProvider = downloadProgressInterceptorProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.authInterceptorProvider = authInterceptorProvider;
        this.connectivityInterceptorProvider = connectivityInterceptorProvider;
        this.sslConfigProvider = sslConfigProvider;
    }

    public static NetworkModule_ProvidesOkHttpClientUnsecuredFactory create(NetworkModule module,
                                                                            Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider,
                                                                            Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
                                                                            Provider<AuthenticationInterceptor> authInterceptorProvider,
                                                                            Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
                                                                            Provider<IncodeWelcome.SSLConfig> sslConfigProvider) {
        // counter is odd, so lastCounter becomes even, e.g. 1 + 37 = 38. The factory is returned
        // unconditionally.
        int i = counter + 37;
        lastCounter = i % 128;
        i %= 2;
        return new NetworkModule_ProvidesOkHttpClientUnsecuredFactory(module, downloadProgressInterceptorProvider, loggingInterceptorProvider, authInterceptorProvider, connectivityInterceptorProvider, sslConfigProvider);
    }

    public static OkHttpClient providesOkHttpClientUnsecured(NetworkModule networkModule,
                                                           DownloadProgressInterceptor downloadProgressInterceptor,
                                                           HttpLoggingInterceptor loggingInterceptor,
                                                           AuthenticationInterceptor authInterceptor,
                                                           ConnectivityInterceptor connectivityInterceptor,
                                                           IncodeWelcome.SSLConfig sslConfig) {
        int i = counter + 105;
        lastCounter = i % 128;
        i %= 2;
        // The five arguments go to the module in parameter order. Dagger's check on the next line
        // throws a NullPointerException if the module returns null, before the counters are
        // updated again.
        OkHttpClient providesOkHttpClientUnsecured = networkModule.providesOkHttpClientUnsecured(downloadProgressInterceptor, loggingInterceptor, authInterceptor, connectivityInterceptor, sslConfig);
        Preconditions.checkNotNullFromProvides(providesOkHttpClientUnsecured);
        i = counter + 77;
        lastCounter = i % 128;
        i %= 2;
        return providesOkHttpClientUnsecured;
    }

    public final OkHttpClient getInstance() {
        int i = lastCounter + 77;
        counter = i % 128;
        i %= 2;
        // Java evaluates the provider calls left to right. Download progress, logging,
        // authentication, connectivity and SSLConfig are therefore fetched in that order, each
        // once per call, before the module builds the client.
        OkHttpClient providesOkHttpClientUnsecured = providesOkHttpClientUnsecured(this.module, this.downloadProgressInterceptorProvider.get(), this.loggingInterceptorProvider.get(), this.authInterceptorProvider.get(), this.connectivityInterceptorProvider.get(), this.sslConfigProvider.get());
        // counter here is the odd value set from lastCounter + 77 above, so lastCounter becomes
        // counter + 3, which is even; get() relies on that parity next.
        i = counter + 3;
        lastCounter = i % 128;
        i %= 2;
        return providesOkHttpClientUnsecured;
    }

    @Override
    public final Object get() {
        int i = counter + 37;
        lastCounter = i % 128;
        i %= 2;
        OkHttpClient instance = getInstance();
        i = lastCounter + 85;
        counter = i % 128;
        // lastCounter is even after getInstance(), so lastCounter + 85 is odd, e.g. 40 + 85 = 125,
        // and the client is returned. An even sum would reach the division by zero, whose
        // ArithmeticException the catch rethrows.
        if (!(i % 2 == 0)) {
            return instance;
        }
        try {
            int i2 = 11 / 0;
            return instance;
        } catch (Throwable th) {
            throw th;
        }
    }
}
