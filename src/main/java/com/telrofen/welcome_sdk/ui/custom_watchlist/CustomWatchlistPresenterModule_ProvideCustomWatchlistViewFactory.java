/*
 * Dagger provider that yields the CustomWatchlistContract.View held by a
 * CustomWatchlistPresenterModule. get delegates to getView, getView delegates to the static
 * provideCustomWatchlistView, and that method asks the module for the view and rejects a null
 * result. No result is cached, so each get asks the module again.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory implements Provider {
    /**
     * Module whose provideCustomWatchlistView supplies the view; it is fixed for the lifetime of
     * this factory.
     */
    private final CustomWatchlistPresenterModule module;
    // Counters driving the parity branches below
    private static int sequenceA = 1;
    private static int sequenceB = 0;

    public CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory(CustomWatchlistPresenterModule module) {
        this.module = module;
    }

    public static CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory create(CustomWatchlistPresenterModule module) {
        CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory factory = new CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory(module);
        int i = sequenceB + 99;
        sequenceA = i % 128;
        int i2 = i % 2;
        return factory;
    }

    /**
     * Static entry point that components can call with a module directly, bypassing a factory
     * instance.
     */
    public static CustomWatchlistContract.View provideCustomWatchlistView(CustomWatchlistPresenterModule instance) {
        int i = sequenceA + 119;
        sequenceB = i % 128;
        int i2 = i % 2;
        CustomWatchlistContract.View view = instance.provideCustomWatchlistView();
        // Dagger's check turns a null return from the module into an immediate exception, so a
        // null view never reaches the presenter.
        Preconditions.checkNotNullFromProvides(view);
        if (i2 != 0) {
            int i3 = 56 / 0;
        }
        return view;
    }

    public final CustomWatchlistContract.View getView() {
        int i = sequenceB + 99;
        sequenceA = i % 128;
        int i2 = i % 2;
        CustomWatchlistContract.View view = provideCustomWatchlistView(this.module);
        int i3 = sequenceA + 115;
        sequenceB = i3 % 128;
        int i4 = i3 % 2;
        return view;
    }

    @Override
    public final Object get() {
        int i = sequenceA + 19;
        sequenceB = i % 128;
        CustomWatchlistContract.View view = getView();
        if (i % 2 != 0) {
            int i2 = 78 / 0;
        }
        return view;
    }
}
