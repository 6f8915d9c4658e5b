/*
 * Dagger provider that hands out the ReferredToExecutiveContract.View supplied by a
 * ReferredToExecutivePresenterModule. get calls createView, which delegates to the static
 * provideReferredToExecutiveView, which asks the module for the view and checks it is not null.
 * The static counters flowState and flowCounter are shared by every instance and rewritten on each
 * call, and they decide which branch get takes.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory implements Provider {
    // Counters that decide which branch get takes.
    private static int flowCounter = 1;
    private static int flowState;

    /**
     * The module is asked again on every get, and this factory keeps no copy of the view it
     * returns.
     */
    private final ReferredToExecutivePresenterModule module;

    public ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory(ReferredToExecutivePresenterModule module) {
        this.module = module;
    }

    public static ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory create(ReferredToExecutivePresenterModule module) {
        ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory referredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory = new ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory(module);
        int i = flowState + 101;
        flowCounter = i % 128;
        int i2 = i % 2;
        return referredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory;
    }

    public static ReferredToExecutiveContract.View provideReferredToExecutiveView(ReferredToExecutivePresenterModule module) {
        int i = flowState + 107;
        flowCounter = i % 128;
        int i2 = i % 2;
        ReferredToExecutiveContract.View referredToExecutiveView = module.provideReferredToExecutiveView();
        // A null view from the module fails here with NullPointerException, so it never reaches
        // the site being injected.
        Preconditions.checkNotNull(referredToExecutiveView);
        int i3 = flowState + 29;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return referredToExecutiveView;
    }

    public final ReferredToExecutiveContract.View createView() {
        int i = flowCounter + 25;
        flowState = i % 128;
        int i2 = i % 2;
        ReferredToExecutiveContract.View referredToExecutiveView = provideReferredToExecutiveView(this.module);
        int i3 = flowState + 81;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return referredToExecutiveView;
    }

    @Override
    public final Object get() {
        // The branch depends on the shared counters: with flowCounter still at 1, i is 118, which
        // is even, so the view is returned. An odd sum still builds the view but then throws
        // NullPointerException.
        int i = flowCounter + 117;
        flowState = i % 128;
        if (i % 2 == 0) {
            ReferredToExecutiveContract.View createView = createView();
            int i2 = flowState + 109;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            return createView;
        }
        createView();
        throw null;
    }
}
