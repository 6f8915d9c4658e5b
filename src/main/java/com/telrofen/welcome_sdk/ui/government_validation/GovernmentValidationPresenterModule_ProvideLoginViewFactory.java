/*
 * Supplies the view for the government validation presenter by asking the module's
 * provideLoginView; get and getView both go through the static provideLoginView, which passes the
 * result to d_2.t before returning it.
 */
package com.telrofen.welcome_sdk.ui.government_validation;

import app.core.d_2;

public final class GovernmentValidationPresenterModule_ProvideLoginViewFactory implements javax.inject.Provider {
    private final GovernmentValidationPresenterModule module;

    public GovernmentValidationPresenterModule_ProvideLoginViewFactory(GovernmentValidationPresenterModule governmentValidationPresenterModule) {
        this.module = governmentValidationPresenterModule;
    }

    public static GovernmentValidationPresenterModule_ProvideLoginViewFactory create(GovernmentValidationPresenterModule governmentValidationPresenterModule) {
        return new GovernmentValidationPresenterModule_ProvideLoginViewFactory(governmentValidationPresenterModule);
    }

    /**
     * Static so that code holding only the module can get the view without building a factory;
     * each call asks the module again rather than caching a view.
     */
    public static GovernmentValidationContract.View provideLoginView(GovernmentValidationPresenterModule governmentValidationPresenterModule) {
        GovernmentValidationContract.View view = governmentValidationPresenterModule.provideLoginView();
        d_2.t(view);
        return view;
    }

    public final GovernmentValidationContract.View getView() {
        return provideLoginView(this.module);
    }

    @Override
    public final Object get() {
        return getView();
    }
}
