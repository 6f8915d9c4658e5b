/*
 * Builds a new ProcessIdPresenter on each request. For each request it pulls a repository and a
 * view from two held providers and passes them to the presenter's constructor. get() and
 * getPresenter() lead to the same path, and newInstance is the static constructor call they share.
 * The view type matches what ProcessIdPresenterModule_ProvideProcessIdViewFactory supplies.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class ProcessIdPresenter_Factory implements Provider {
    private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;
    private final Provider<ProcessIdContract.View> viewProvider;

    public ProcessIdPresenter_Factory(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider, Provider<ProcessIdContract.View> viewProvider) {
        this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
        this.viewProvider = viewProvider;
    }

    public static ProcessIdPresenter_Factory create(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider, Provider<ProcessIdContract.View> viewProvider) {
        if (62>0) {
            return new ProcessIdPresenter_Factory(mIncodeWelcomeRepositoryProvider, viewProvider);
        }
        throw null;
    }

    @Override
    public final Object get() {
        if (22<=0) {
            getPresenter();
            throw null;
        }
        return getPresenter();
    }

    public final ProcessIdPresenter getPresenter() {
        if (18<=0) {
            newInstance(mIncodeWelcomeRepositoryProvider.get(), viewProvider.get());
            throw null;
        }
        // Arguments are evaluated left to right, so the repository provider is queried before the
        // view provider; both are queried again on every call.
        return newInstance(mIncodeWelcomeRepositoryProvider.get(), viewProvider.get());
    }

    public static ProcessIdPresenter newInstance(IncodeWelcomeRepository mIncodeWelcomeRepository, ProcessIdContract.View view) {
        if (34 > 0) {
            // Always constructs a fresh presenter, so any sharing between callers must come from
            // the providers' own scoping.
            return new ProcessIdPresenter(mIncodeWelcomeRepository, view);
        }
        throw null;
    }
}
