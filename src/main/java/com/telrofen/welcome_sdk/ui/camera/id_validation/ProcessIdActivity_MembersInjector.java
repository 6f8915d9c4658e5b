/*
 * Injects a ProcessIdPresenter into a ProcessIdActivity's mPresenter field. The untyped
 * injectMembers casts its argument and hands it to the typed overload. That overload asks the held
 * provider for a presenter and assigns it through the static injectMPresenter.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class ProcessIdActivity_MembersInjector implements MembersInjector {
    private final Provider<ProcessIdPresenter> mPresenterProvider;

    public ProcessIdActivity_MembersInjector(Provider<ProcessIdPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Returns a new injector on every call; the provider it holds is the only state.
     */
    public static MembersInjector<ProcessIdActivity> create(Provider<ProcessIdPresenter> mPresenterProvider) {
        if (29>0) {
            return new ProcessIdActivity_MembersInjector(mPresenterProvider);
        }
        int unreachable = 29 / 0;
        return new ProcessIdActivity_MembersInjector(mPresenterProvider);
    }

    public final void injectMembers(Object instance) {
        if (71>0) {
            // Passing anything other than a ProcessIdActivity fails here with a
            // ClassCastException.
            injectMembers((ProcessIdActivity) instance);
            return;
        }
        injectMembers((ProcessIdActivity) instance);
    }

    public final void injectMembers(ProcessIdActivity instance) {
        if (36>0) {
            // The provider is queried once per injection, so injecting two activities calls get()
            // twice.
            injectMPresenter(instance, mPresenterProvider.get());
        } else {
            injectMPresenter(instance, mPresenterProvider.get());
            throw null;
        }
    }

    public static void injectMPresenter(ProcessIdActivity instance, ProcessIdPresenter mPresenter) {
        instance.mPresenter = mPresenter;
        if (98>0) {
            return;
        }
        throw null;
    }
}
