/*
 * Supplies IncodeWelcomeRepository instances from two injected providers: create wraps the
 * providers in a factory, and get delegates to createRepository, which reads one LocalDataSource
 * and one RemoteDataSource from the providers and passes them to newInstance, the plain
 * constructor call. newInstance can also be called directly when both sources are already at hand.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;

import javax.inject.Provider;

public final class IncodeWelcomeRepository_Factory implements Provider {
    private static int flagA = 0;
    private static int flagB = 1;
    /**
     * Providers are queried on each repository request rather than at construction, so every
     * repository gets what the providers return at that moment, and a null provider fails only
     * then.
     */
    private final Provider<LocalDataSource> localDataSourceProvider;
    private final Provider<RemoteDataSource> remoteDataSourceProvider;

    public IncodeWelcomeRepository_Factory(
            Provider<LocalDataSource> localDataSourceProvider,
            Provider<RemoteDataSource> remoteDataSourceProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    public static IncodeWelcomeRepository_Factory create(
            Provider<LocalDataSource> localDataSourceProvider,
            Provider<RemoteDataSource> remoteDataSourceProvider) {
        // Create new factory instance
        IncodeWelcomeRepository_Factory factory = new IncodeWelcomeRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);

        int i = flagA + 117;
        flagB = i % 128;

        boolean dummyCheck = (i % 2 == 0);
        if (dummyCheck) {
            try {
                int junk = 48 / 0;
                return factory;
            } catch (Throwable th) {
                throw th;
            }
        }

        return factory;
    }

    public static IncodeWelcomeRepository newInstance(
            LocalDataSource localDataSource,
            RemoteDataSource remoteDataSource) {
        // A new repository is built on every call; nothing is cached here.
        IncodeWelcomeRepository instance = new IncodeWelcomeRepository(localDataSource, remoteDataSource);

        int i = flagB + 49;
        flagA = i % 128;

        int parity = i % 2;

        return instance;
    }

    public final IncodeWelcomeRepository createRepository() {
        int i = flagB + 17;
        flagA = i % 128;

        boolean odd = (i % 2 != 0);
        if (!odd) {
            // The local source is fetched before the remote one, matching the constructor's
            // argument order.
            return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
        }
        newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public final Object get() {
        int i = flagA + 17;
        flagB = i % 128;

        boolean odd = (i % 2 != 0);
        if (odd) {
            return createRepository();
        }

        createRepository();
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }
}
