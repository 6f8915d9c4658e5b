/*
 * Builds GovernmentValidationPresenter objects from two providers, one for the repository and one
 * for the view. get delegates to getPresenter, which pulls one value from each provider and passes
 * them to newInstance, the only place here that calls the constructor.
 */
package com.telrofen.welcome_sdk.ui.government_validation;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

public final class GovernmentValidationPresenter_Factory implements javax.inject.Provider {
    private final javax.inject.Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;
    private final javax.inject.Provider<GovernmentValidationContract.View> viewProvider;

    public GovernmentValidationPresenter_Factory(javax.inject.Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, javax.inject.Provider<GovernmentValidationContract.View> viewProvider) {
        this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
        this.viewProvider = viewProvider;
    }

    public static GovernmentValidationPresenter_Factory create(javax.inject.Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, javax.inject.Provider<GovernmentValidationContract.View> viewProvider) {
        return new GovernmentValidationPresenter_Factory(incodeWelcomeRepositoryProvider, viewProvider);
    }

    /**
     * Usable directly when both dependencies are already at hand, skipping the providers entirely.
     */
    public static GovernmentValidationPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, GovernmentValidationContract.View view) {
        return new GovernmentValidationPresenter(incodeWelcomeRepository, view);
    }

    public final GovernmentValidationPresenter getPresenter() {
        // The repository provider is asked before the view provider, and nothing is cached, so
        // each get yields a new presenter.
        return newInstance(this.incodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
    }

    @Override
    public final Object get() {
        return getPresenter();
    }
}
