/*
 * Dagger factory that builds a new CustomWatchlistPresenter from a repository and a view.
 * getPresenter pulls one value from each provider and passes them to the static newInstance, which
 * calls the constructor. get exposes this as a raw Provider. Nothing is cached, so each call
 * yields a fresh presenter and fresh calls to both providers.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class CustomWatchlistPresenter_Factory implements Provider {
    /**
     * Asked for a repository each time a presenter is built.
     */
    private final Provider<IncodeWelcomeRepository> repositoryProvider;
    /**
     * Asked for the view each time a presenter is built; it is typically wired to the module's
     * view factory.
     */
    private final Provider<CustomWatchlistContract.View> viewProvider;
    // Counters driving the parity branches below
    private static int sequenceA = 1;
    private static int sequenceB = 0;

    public CustomWatchlistPresenter_Factory(Provider<IncodeWelcomeRepository> repositoryProvider, Provider<CustomWatchlistContract.View> viewProvider) {
        this.repositoryProvider = repositoryProvider;
        this.viewProvider = viewProvider;
    }

    public static CustomWatchlistPresenter_Factory create(Provider<IncodeWelcomeRepository> repositoryProvider, Provider<CustomWatchlistContract.View> viewProvider) {
        CustomWatchlistPresenter_Factory factory = new CustomWatchlistPresenter_Factory(repositoryProvider, viewProvider);
        int i = sequenceB + 87;
        sequenceA = i % 128;
        int i2 = i % 2;
        return factory;
    }

    /**
     * Lets callers that already hold a repository and a view build a presenter without providers.
     */
    public static CustomWatchlistPresenter newInstance(IncodeWelcomeRepository repository, CustomWatchlistContract.View view) {
        CustomWatchlistPresenter presenter = new CustomWatchlistPresenter(repository, view);
        int i = sequenceA + 89;
        sequenceB = i % 128;
        int i2 = i % 2;
        return presenter;
    }

    public final CustomWatchlistPresenter getPresenter() {
        int i = sequenceA + 109;
        sequenceB = i % 128;
        if (!(i % 2 != 0)) {
            // Java evaluates the arguments left to right, so the repository provider is called
            // before the view provider; this ordering matters if either provider has side effects.
            return newInstance(this.repositoryProvider.get(), this.viewProvider.get());
        }
        CustomWatchlistPresenter presenter = newInstance(this.repositoryProvider.get(), this.viewProvider.get());
        int i2 = 59 / 0;
        return presenter;
    }

    @Override
    public final Object get() {
        int i = sequenceB + 65;
        sequenceA = i % 128;
        int i2 = i % 2;
        CustomWatchlistPresenter presenter = getPresenter();
        int i3 = sequenceB + 117;
        sequenceA = i3 % 128;
        if (i3 % 2 != 0) {
            return presenter;
        }
        throw null;
    }
}
