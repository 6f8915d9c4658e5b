package com.telrofen.welcome_sdk.ui.government_validation;

public final class GovernmentValidationActivity_MembersInjector implements vm.b_2<GovernmentValidationActivity> {
    private final no.a_2<GovernmentValidationPresenter> mPresenterProvider;

    public GovernmentValidationActivity_MembersInjector(no.a_2<GovernmentValidationPresenter> provider) {
        this.mPresenterProvider = provider;
    }

    public static vm.b_2<GovernmentValidationActivity> create(no.a_2<GovernmentValidationPresenter> provider) {
        return new GovernmentValidationActivity_MembersInjector(provider);
    }

    public static void injectMPresenter(GovernmentValidationActivity governmentValidationActivity, GovernmentValidationPresenter governmentValidationPresenter) {
        governmentValidationActivity.mPresenter = governmentValidationPresenter;
    }

    public final void injectMembers(GovernmentValidationActivity governmentValidationActivity) {
        injectMPresenter(governmentValidationActivity, this.mPresenterProvider.get());
    }
}
