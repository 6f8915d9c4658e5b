/*
 * Builds a RemoteDataSource for dependency injection from the repository module and six service
 * providers: a secured and an unsecured one each of SmileToOnboardService, VideoConferenceService
 * and LibraryService. The injector calls get(), which hands off to getRemoteDataSource(). That
 * method asks every provider for an instance and passes all six, secured first, to the static
 * provideRemoteDataSource. provideRemoteDataSource lets the module build the result and rejects a
 * null one. The static tick and tock counters are shared by every instance of this factory.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.api.LibraryService;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import javax.inject.Provider;

public final class IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory implements Provider {
    private static int tick = 0;
    private static int tock = 1;

    /**
     * Secured and unsecured providers have the same type, so only the field name tells them apart.
     * Swapping two assignments would still compile but would hand the wrong instance to the
     * module.
     */
    private final Provider<VideoConferenceService> videoConferenceServiceProvider;
    private final Provider<SmileToOnboardService> smileToOnboardServiceUnsecuredProvider;

    private final IncodeWelcomeRepositoryModule module;
    private final Provider<VideoConferenceService> videoConferenceServiceUnsecuredProvider;
    private final Provider<SmileToOnboardService> smileToOnboardServiceProvider;
    private final Provider<LibraryService> libraryServiceUnsecuredProvider;
    private final Provider<LibraryService> libraryServiceProvider;

    /**
     * The parameters arrive as the secured SmileToOnboard, VideoConference and Library providers,
     * then the three unsecured ones in the same order. This differs from the field declaration
     * order, so match them by name when editing.
     */
    public IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory(IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModule, Provider<SmileToOnboardService> provider, Provider<VideoConferenceService> provider2, Provider<LibraryService> provider3, Provider<SmileToOnboardService> provider4, Provider<VideoConferenceService> provider5, Provider<LibraryService> provider6) {
        this.module = incodeWelcomeRepositoryModule;
        this.smileToOnboardServiceProvider = provider;
        this.videoConferenceServiceProvider = provider2;
        this.libraryServiceProvider = provider3;
        this.smileToOnboardServiceUnsecuredProvider = provider4;
        this.videoConferenceServiceUnsecuredProvider = provider5;
        this.libraryServiceUnsecuredProvider = provider6;
    }

    /**
     * Only wraps the constructor. The providers are stored, not called, so nothing is resolved
     * until get().
     */
    public static IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory create(IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModule, Provider<SmileToOnboardService> provider, Provider<VideoConferenceService> provider2, Provider<LibraryService> provider3, Provider<SmileToOnboardService> provider4, Provider<VideoConferenceService> provider5, Provider<LibraryService> provider6) {
        IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory incodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory = new IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory(incodeWelcomeRepositoryModule, provider, provider2, provider3, provider4, provider5, provider6);
        tock = (tick + 67) % 128;
        if (tock % 2 == 0) {
            int i = 8 / 0;
        }
        return incodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory;
    }

    /**
     * Arguments go to the module in exactly the order received. Callers must pass the three
     * secured services before the three unsecured ones, as getRemoteDataSource does.
     */
    public static RemoteDataSource provideRemoteDataSource(IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModule, SmileToOnboardService smileToOnboardService, VideoConferenceService videoConferenceService, LibraryService libraryService, SmileToOnboardService smileToOnboardService2, VideoConferenceService videoConferenceService2, LibraryService libraryService2) {
        tock = (tick + 59) % 128;
        boolean odd = tock % 2 != 0;
        RemoteDataSource provideRemoteDataSource = incodeWelcomeRepositoryModule.provideRemoteDataSource(smileToOnboardService, videoConferenceService, libraryService, smileToOnboardService2, videoConferenceService2, libraryService2);
        // Dagger's check throws NullPointerException if the module returned null, so a null never
        // enters the graph.
        Preconditions.checkNotNullFromProvides(provideRemoteDataSource);
        if (!odd) {
            throw null;
        } else {
            tock = (tick + 71) % 128;
            int i2 = tock % 2;
        }
        return provideRemoteDataSource;
    }

    public final RemoteDataSource getRemoteDataSource() {
        tick = (tock + 101) % 128;
        int i = tick % 2;
        IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModule = this.module;
        // Every provider is queried on each call, in argument order. A new RemoteDataSource is
        // requested from the module every time; none is cached here.
        SmileToOnboardService smileToOnboardService = this.smileToOnboardServiceProvider.get();
        RemoteDataSource provideRemoteDataSource = provideRemoteDataSource(incodeWelcomeRepositoryModule, smileToOnboardService, this.videoConferenceServiceProvider.get(), this.libraryServiceProvider.get(), this.smileToOnboardServiceUnsecuredProvider.get(), this.videoConferenceServiceUnsecuredProvider.get(), this.libraryServiceUnsecuredProvider.get());
        tick = (tock + 41) % 128;
        if (tick % 2 != 0) {
            int i2 = 5 / 0;
        }
        return provideRemoteDataSource;
    }

    /**
     * Untyped Provider entry point used by the injector; it returns the RemoteDataSource as
     * Object.
     */
    @Override // inject.Provider
    public final Object get() {
        tick = (tock + 27) % 128;
        boolean odd = tick % 2 != 0;
        RemoteDataSource remoteDataSource = getRemoteDataSource();
        tock = (tick + 121) % 128;
        int i = tock % 2;
        return remoteDataSource;
    }
}
