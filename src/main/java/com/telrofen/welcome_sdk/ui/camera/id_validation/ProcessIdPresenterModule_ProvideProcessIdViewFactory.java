/*
 * Supplies a ProcessIdContract.View by delegating to ProcessIdPresenterModule.provideProcessIdView
 * on the held module. The untyped get() and the typed getView() both route through the static
 * provideProcessIdView, which rejects a null result.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProcessIdPresenterModule_ProvideProcessIdViewFactory implements Provider {
    private final ProcessIdPresenterModule module;

    public ProcessIdPresenterModule_ProvideProcessIdViewFactory(ProcessIdPresenterModule module) {
        this.module = module;
    }

    public static ProcessIdPresenterModule_ProvideProcessIdViewFactory create(ProcessIdPresenterModule module) {
        if (69>0) {
            return new ProcessIdPresenterModule_ProvideProcessIdViewFactory(module);
        }
        throw null;
    }

    @Override
    public final Object get() {
        if (62>0) {
            return getView();
        }
        getView();
        throw null;
    }

    public final ProcessIdContract.View getView() {
        if (88>0) {
            return provideProcessIdView(module);
        }
        provideProcessIdView(module);
        throw null;
    }

    public static ProcessIdContract.View provideProcessIdView(ProcessIdPresenterModule instance) {
        ProcessIdContract.View view = instance.provideProcessIdView();
        // A null view from the module throws a NullPointerException here, so callers never receive
        // null.
        Preconditions.checkNotNullFromProvides(view);
        if (97>0) {
            return view;
        }
        throw null;
    }
}
