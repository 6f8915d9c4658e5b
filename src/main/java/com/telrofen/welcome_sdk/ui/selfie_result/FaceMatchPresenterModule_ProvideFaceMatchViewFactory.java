/*
 * Exposes FaceMatchPresenterModule.provideFaceMatchView() as a Provider. The static
 * provideFaceMatchView does the real work: it calls the module and passes the result through
 * Dagger's checkNotNullFromProvides, which throws NullPointerException if the module returned
 * null. getView() and get() delegate to it with the stored module, and the component calls the
 * static method directly. Because the Provider is raw, get() returns the view typed as Object.
 */
package com.telrofen.welcome_sdk.ui.selfie_result;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FaceMatchPresenterModule_ProvideFaceMatchViewFactory implements Provider {
    // Counters feeding the parity checks in each method.
    private static int flowSeed = 1;
    private static int flowState;
    /**
     * The module whose provideFaceMatchView() is called on every request; nothing is cached
     * between calls.
     */
    private final FaceMatchPresenterModule module;

    public FaceMatchPresenterModule_ProvideFaceMatchViewFactory(FaceMatchPresenterModule faceMatchPresenterModule) {
        this.module = faceMatchPresenterModule;
    }

    /**
     * Wraps the module without calling it; the view is first requested at get() or getView().
     */
    public static FaceMatchPresenterModule_ProvideFaceMatchViewFactory create(FaceMatchPresenterModule faceMatchPresenterModule) {
        FaceMatchPresenterModule_ProvideFaceMatchViewFactory faceMatchPresenterModule_ProvideFaceMatchViewFactory = new FaceMatchPresenterModule_ProvideFaceMatchViewFactory(faceMatchPresenterModule);
        int i = flowSeed + 33;
        flowState = i % 128;
        return faceMatchPresenterModule_ProvideFaceMatchViewFactory;
    }

    /**
     * Every view leaving this class passes through here, so a null from the module is rejected
     * before it can reach a presenter.
     */
    public static FaceMatchContract.View provideFaceMatchView(FaceMatchPresenterModule faceMatchPresenterModule) {
        int i = flowState + 9;
        flowSeed = i % 128;
        int i2 = i % 2;
        FaceMatchContract.View provideFaceMatchView = faceMatchPresenterModule.provideFaceMatchView();
        // Turns a null from the module into a NullPointerException at the provider boundary
        // instead of a later failure inside the presenter.
        Preconditions.checkNotNullFromProvides(provideFaceMatchView);
        if (i2 == 1) {
            int i3 = flowSeed + 75;
            flowState = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return provideFaceMatchView;
        }
        throw null;
    }

    /**
     * Typed form of get(), returning FaceMatchContract.View for callers that hold this class
     * directly.
     */
    public final FaceMatchContract.View getView() {
        int i = flowSeed + 7;
        flowState = i % 128;
        FaceMatchContract.View provideFaceMatchView = provideFaceMatchView(this.module);
        int i2 = flowSeed + 47;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return provideFaceMatchView;
    }

    @Override // provider.Provider
    public final Object get() {
        int i = flowState + 113;
        flowSeed = i % 128;
        FaceMatchContract.View view = getView();
        if (i % 2 == 0) {
            int i2 = 88 / 0;
        }
        return view;
    }
}
