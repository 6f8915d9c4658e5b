/*
 * Supplies the unsecured VideoConferenceService for dependency injection. The path is the same as
 * in the sibling factories: get() calls getService(), which pulls a Retrofit from the stored
 * provider and passes it with the stored module to the static
 * providesVideoConferenceServiceUnsecure. That method asks the module to build the service and
 * refuses a null result. The static create and provides methods let generated code build the
 * factory or the service without holding an instance. The factory keeps no service between calls.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import javax.inject.Provider;

public final class RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory implements Provider {
    // Opaque state counters updated on every call
    private static int lastCounter = 1;
    private static int counter;
    private final RetrofitRestApiModule module;
    /**
     * Consulted on every getService call, so a provider that returns different Retrofit instances
     * leads to services bound to different instances.
     */
    private final Provider<Retrofit> retrofitProvider;

    public RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> provider) {
        this.module = retrofitRestApiModule;
        this.retrofitProvider = provider;
    }

    /**
     * Builds the factory directly from its two arguments without calling either one.
     */
    public static RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory create(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> provider) {
        int i = lastCounter;
        int i2 = i + 121;
        counter = i2 % 128;
        int i3 = i2 % 2 != 0 ? 28 : 27;
        RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory videoConferenceServiceUnsecureFactory = new RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory(retrofitRestApiModule, provider);
        if (i3 != 28) {
            return videoConferenceServiceUnsecureFactory;
        }
        int i4 = 66 / 0;
        return videoConferenceServiceUnsecureFactory;
    }

    public static VideoConferenceService providesVideoConferenceServiceUnsecure(RetrofitRestApiModule retrofitRestApiModule, Retrofit retrofit) {
        int i = lastCounter;
        int i2 = i + 59;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // Uses the module's unsecure variant, which is separate from the
        // providesVideoConferenceService method used by the other video conference factory.
        VideoConferenceService providesVideoConferenceServiceUnsecure = retrofitRestApiModule.providesVideoConferenceServiceUnsecure(retrofit);
        // If the module returns null, Dagger throws a NullPointerException here instead of passing
        // null on to callers.
        Preconditions.checkNotNullFromProvides(providesVideoConferenceServiceUnsecure);
        int i4 = counter + 77;
        lastCounter = i4 % 128;
        int i5 = i4 % 2;
        return providesVideoConferenceServiceUnsecure;
    }

    public final VideoConferenceService getService() {
        int i = counter;
        int i2 = i + 97;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        VideoConferenceService providesVideoConferenceServiceUnsecure = providesVideoConferenceServiceUnsecure(this.module, this.retrofitProvider.get());
        int i4 = counter + 59;
        lastCounter = i4 % 128;
        int i5 = i4 % 2 == 0 ? 'C' : 'P';
        VideoConferenceService videoConferenceService = providesVideoConferenceServiceUnsecure;
        if (i5 == 'P') {
            return videoConferenceService;
        }
        throw null;
    }

    @Override
    public final Object get() {
        int i = counter + 23;
        lastCounter = i % 128;
        int i2 = i % 2;
        // get only forwards to getService and returns its result as Object.
        VideoConferenceService service = getService();
        int i3 = lastCounter + 21;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return service;
    }
}
