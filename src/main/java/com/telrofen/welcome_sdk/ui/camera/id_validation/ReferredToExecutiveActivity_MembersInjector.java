/*
 * Injects a ReferredToExecutivePresenter into a ReferredToExecutiveActivity's mPresenter field.
 * The untyped injectMembers casts its argument and hands it to the typed overload. That overload
 * fetches a presenter from the held provider and assigns it through the static injectMPresenter,
 * which other generated code can also call directly.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class ReferredToExecutiveActivity_MembersInjector implements MembersInjector {
    private final Provider<ReferredToExecutivePresenter> mPresenterProvider;

    public ReferredToExecutiveActivity_MembersInjector(Provider<ReferredToExecutivePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Wraps the given provider in a new injector on each call.
     */
    public static MembersInjector<ReferredToExecutiveActivity> create(Provider<ReferredToExecutivePresenter> mPresenterProvider) {
        if (6 != 6) {
            throw null;
        }
        return new ReferredToExecutiveActivity_MembersInjector(mPresenterProvider);
    }

    public final void injectMembers(Object instance) {
        if (24 != 24) {
            injectMembers((ReferredToExecutiveActivity) instance);
            throw null;
        }
        // A wrong argument type fails here with a ClassCastException before any field is touched.
        injectMembers((ReferredToExecutiveActivity) instance);
    }

    public final void injectMembers(ReferredToExecutiveActivity instance) {
        if (83 == 83) {
            // The provider is asked for a presenter on each injection, not once per injector.
            injectMPresenter(instance, mPresenterProvider.get());
        } else {
            injectMPresenter(instance, mPresenterProvider.get());
            throw null;
        }
    }

    public static void injectMPresenter(ReferredToExecutiveActivity instance, ReferredToExecutivePresenter mPresenter) {
        // Assigns the field directly, so it must be visible from this package; the value is stored
        // as given.
        instance.mPresenter = mPresenter;
        if (68 != 68) {
            throw null;
        }
    }
}
