/*
 * Dagger members injector that fills a CustomWatchlistActivity's presenter field. Each injector
 * holds one presenter provider. injectMembers asks that provider for a presenter on every call and
 * hands it to the static injectPresenter, which writes the field directly.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CustomWatchlistActivity_MembersInjector implements MembersInjector<CustomWatchlistActivity> {
    /**
     * Supplies the presenter on each injectMembers call; whether instances are shared depends on
     * the provider passed in.
     */
    private final Provider<CustomWatchlistPresenter> presenterProvider;
    // Counters driving the parity branches below
    private static int sequenceA = 0;
    private static int sequenceB = 1;

    public CustomWatchlistActivity_MembersInjector(Provider<CustomWatchlistPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Wraps the given provider in a new injector; nothing is fetched from the provider until
     * injectMembers runs.
     */
    public static MembersInjector<CustomWatchlistActivity> create(Provider<CustomWatchlistPresenter> presenterProvider) {
        CustomWatchlistActivity_MembersInjector injector = new CustomWatchlistActivity_MembersInjector(presenterProvider);
        int i = sequenceA + 19;
        sequenceB = i % 128;
        int i2 = i % 2;
        return injector;
    }

    /**
     * Static so that generated components can inject a presenter they built themselves, without
     * going through a provider.
     */
    public static void injectPresenter(CustomWatchlistActivity instance, CustomWatchlistPresenter presenter) {
        int i = sequenceB + 27;
        sequenceA = i % 128;
        int i2 = i % 2;
        // Direct field write from another class, so the activity's presenter field cannot be
        // private.
        instance.presenter = presenter;
        if (i2 == 0) {
            return;
        }
        throw null;
    }

    @Override // dagger.MembersInjector
    public final void injectMembers(CustomWatchlistActivity instance) {
        int i = sequenceA + 7;
        sequenceB = i % 128;
        if (!(i % 2 == 0)) {
            // The presenter is fetched at injection time, not when the injector is created.
            injectPresenter(instance, this.presenterProvider.get());
            return;
        }
        injectPresenter(instance, this.presenterProvider.get());
        throw null;
    }
}
