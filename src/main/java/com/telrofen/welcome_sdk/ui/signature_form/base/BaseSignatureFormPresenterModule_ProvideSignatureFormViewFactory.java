/*
 * Adapts the module's view method to a javax.inject Provider: create wraps a module, and get runs
 * through getView into the static provideSignatureFormView, which calls the module and stops a
 * null result with Dagger's Preconditions. The static counters are shared by all instances and
 * change on each call.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory implements Provider {
    // Counters stepped on every call; they only steer the branches below
    private static int seed = 1;
    private static int counter;
    private final BaseSignatureFormPresenterModule module;

    public BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory(BaseSignatureFormPresenterModule module) {
        this.module = module;
    }

    public static BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory create(BaseSignatureFormPresenterModule module) {
        BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory signatureFormViewFactory = new BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory(module);
        int i = counter + 67;
        seed = i % 128;
        int i1 = i % 2;
        return signatureFormViewFactory;
    }

    /**
     * Static so generated code can call it without a factory instance; a null view from the module
     * fails here in checkNotNullFromProvides, not later inside the presenter.
     */
    public static BaseSignatureFormContract.View provideSignatureFormView(BaseSignatureFormPresenterModule module) {
        int i = seed + 55;
        counter = i % 128;
        int i1 = i % 2;
        BaseSignatureFormContract.View view = module.provideSignatureFormView();
        Preconditions.checkNotNullFromProvides(view);
        int i2 = counter + 75;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return view;
    }

    /**
     * Each call asks the module again, so the factory caches nothing and returns whatever view the
     * module holds.
     */
    public final BaseSignatureFormContract.View getView() {
        int i = seed + 121;
        counter = i % 128;
        int i1 = i % 2;
        BaseSignatureFormContract.View view = provideSignatureFormView(this.module);
        int i2 = seed + 117;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return view;
    }

    @Override
    public final Object get() {
        int i = counter + 101;
        seed = i % 128;
        // The returning path is taken when counter + 101 is odd; with counter at 0 that is 101,
        // the ternary yields 16, and 16 differs from 11.
        if ((i % 2 == 0 ? (char) 11 : 16) != 11) {
            return getView();
        }
        getView();
        throw null;
    }
}
