package com.telrofen.welcome_sdk.ui.government_validation;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

public final class GovernmentValidationPresenter_Factory implements no.a_2 {
    private final no.a_2<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;
    private final no.a_2<GovernmentValidationContract.View> viewProvider;

    public GovernmentValidationPresenter_Factory(no.a_2<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, no.a_2<GovernmentValidationContract.View> viewProvider) {
        this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
        this.viewProvider = viewProvider;
    }

    public static GovernmentValidationPresenter_Factory create(no.a_2<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, no.a_2<GovernmentValidationContract.View> viewProvider) {
        return new GovernmentValidationPresenter_Factory(incodeWelcomeRepositoryProvider, viewProvider);
    }

    public static GovernmentValidationPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, GovernmentValidationContract.View view) {
        return new GovernmentValidationPresenter(incodeWelcomeRepository, view);
    }

    public final GovernmentValidationPresenter getPresenter() {
        return newInstance(this.incodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
    }

    @Override
    public final Object get() {
        return getPresenter();
    }
}
