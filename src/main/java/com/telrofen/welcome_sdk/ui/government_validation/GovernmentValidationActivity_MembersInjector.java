/*
 * Sets the presenter field of a GovernmentValidationActivity from a provider: create wraps the
 * provider, and injectMembers asks it for a presenter and writes that value into mPresenter
 * through injectMPresenter.
 */
package com.telrofen.welcome_sdk.ui.government_validation;

public final class GovernmentValidationActivity_MembersInjector implements dagger.MembersInjector<GovernmentValidationActivity> {
    private final javax.inject.Provider<GovernmentValidationPresenter> mPresenterProvider;

    public GovernmentValidationActivity_MembersInjector(javax.inject.Provider<GovernmentValidationPresenter> provider) {
        this.mPresenterProvider = provider;
    }

    public static dagger.MembersInjector<GovernmentValidationActivity> create(javax.inject.Provider<GovernmentValidationPresenter> provider) {
        return new GovernmentValidationActivity_MembersInjector(provider);
    }

    public static void injectMPresenter(GovernmentValidationActivity governmentValidationActivity, GovernmentValidationPresenter governmentValidationPresenter) {
        governmentValidationActivity.mPresenter = governmentValidationPresenter;
    }

    public final void injectMembers(GovernmentValidationActivity governmentValidationActivity) {
        // Each call makes a fresh get() on the provider, so whether two activities share one
        // presenter depends on what that provider returns.
        injectMPresenter(governmentValidationActivity, this.mPresenterProvider.get());
    }
}
