/*
 * Builds a GeolocationPresenter from two providers, one for the IncodeWelcomeRepository and one
 * for the geolocation view. get calls createPresenter, which reads both providers and passes the
 * values to newInstance, the only constructor call in this file. Each call that returns therefore
 * yields a new presenter, so code needing one shared instance has to keep it. Static counters
 * stateA and stateB are updated modulo 128 on each call.
 */
package com.telrofen.welcome_sdk.ui.geolocation;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import javax.inject.Provider;

public final class GeolocationPresenter_Factory implements Provider {
    private static int stateA;
    private static int stateB = 1;
    private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;
    private final Provider<GeolocationContract.View> viewProvider;

    /**
     * The repository provider comes first and the view provider second; both are only stored here
     * and are read later, on each presenter creation.
     */
    public GeolocationPresenter_Factory(Provider<IncodeWelcomeRepository> provider, Provider<GeolocationContract.View> provider2) {
        this.mIncodeWelcomeRepositoryProvider = provider;
        this.viewProvider = provider2;
    }

    public static GeolocationPresenter_Factory create(Provider<IncodeWelcomeRepository> provider, Provider<GeolocationContract.View> provider2) {
        GeolocationPresenter_Factory geolocationPresenter_Factory = new GeolocationPresenter_Factory(provider, provider2);
        int i = stateB + 113;
        stateA = i % 128;
        int i2 = i % 2;
        return geolocationPresenter_Factory;
    }

    /**
     * Static, so a presenter can be built from ready values without any providers; the arguments
     * reach the constructor in the same order.
     */
    public static GeolocationPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, GeolocationContract.View view) {
        GeolocationPresenter geolocationPresenter = new GeolocationPresenter(incodeWelcomeRepository, view);
        int i = stateA + 27;
        stateB = i % 128;
        int i2 = i % 2;
        return geolocationPresenter;
    }

    public final GeolocationPresenter createPresenter() {
        int i = stateB + 73;
        stateA = i % 128;
        if (i % 2 == 0) {
            // The repository is read before the view, so any work done by the two providers runs
            // in that order.
            GeolocationPresenter newInstance = newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
            int i2 = stateB + 25;
            stateA = i2 % 128;
            int i3 = i2 % 2;
            return newInstance;
        }
        newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
        throw new NullPointerException();
    }

    @Override
    public final Object get() {
        int i = stateA + 51;
        stateB = i % 128;
        int i2 = i % 2;
        GeolocationPresenter createPresenter = createPresenter();
        int i3 = stateB + 5;
        stateA = i3 % 128;
        if (i3 % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return createPresenter;
    }
}
