/*
 * Supplies VideoConferenceService for dependency injection by combining a RetrofitRestApiModule
 * with a provider of Retrofit. get() calls getService(), which fetches a Retrofit from the
 * provider and hands it to the static providesVideoConferenceService. The module then builds the
 * service, and a null result is refused. Neither the module nor the provider is touched until get
 * or getService is called.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import javax.inject.Provider;

public final class RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory implements Provider {
    // Opaque state counters updated on every call
    private static int counter;
    private static int lastCounter = 1;
    private final RetrofitRestApiModule module;
    /**
     * Read once per getService call rather than at construction, so a Retrofit is only requested
     * when a service is actually needed.
     */
    private final Provider<Retrofit> retrofitProvider;

    public RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> provider) {
        this.module = retrofitRestApiModule;
        this.retrofitProvider = provider;
    }

    public static RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory create(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> provider) {
        int i = counter;
        int i2 = i + 49;
        lastCounter = i2 % 128;
        int i3 = i2 % 2 != 0 ? 0 : 1;
        RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory videoConferenceServiceFactory = new RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory(retrofitRestApiModule, provider);
        if (i3 == 1) {
            throw null;
        }
        return videoConferenceServiceFactory;
    }

    public static VideoConferenceService providesVideoConferenceService(RetrofitRestApiModule retrofitRestApiModule, Retrofit retrofit) {
        int i = lastCounter + 107;
        counter = i % 128;
        boolean z = i % 2 != 0;
        // How the service is built from the Retrofit is decided entirely by the module.
        VideoConferenceService providesVideoConferenceService = retrofitRestApiModule.providesVideoConferenceService(retrofit);
        // Dagger's check turns a null from the module into an immediate NullPointerException.
        Preconditions.checkNotNullFromProvides(providesVideoConferenceService);
        if (z) {
            throw null;
        }
        return providesVideoConferenceService;
    }

    public final VideoConferenceService getService() {
        int i = counter + 125;
        lastCounter = i % 128;
        int i2 = i % 2 == 0 ? 79 : 5;
        if (i2 == 5) {
            VideoConferenceService providesVideoConferenceService = providesVideoConferenceService(this.module, this.retrofitProvider.get());
            int i3 = counter;
            int i4 = i3 + 115;
            lastCounter = i4 % 128;
            int i5 = i4 % 2;
            return providesVideoConferenceService;
        }
        providesVideoConferenceService(this.module, this.retrofitProvider.get());
        throw null;
    }

    @Override
    public final Object get() {
        int i = lastCounter + 83;
        counter = i % 128;
        if ((i % 2 != 0 ? '`' : 'a') != '`') {
            // getService returns a typed service, which is widened to Object for the raw Provider
            // contract.
            return getService();
        }
        getService();
        throw null;
    }
}
