/*
 * Creates FaceMatchPresenter instances from a Provider of FaceMatchContract.View. get() delegates
 * to getPresenter(), which asks viewProvider for a view and passes it to the static newInstance,
 * so each get() yields a new presenter built on whatever view the provider returns at that moment.
 */
package com.telrofen.welcome_sdk.ui.selfie_result;

import javax.inject.Provider;

public final class FaceMatchPresenter_Factory implements Provider {
    // Counters feeding the parity checks in each method.
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * Asked once per getPresenter() call; presenters only share a view if this provider itself
     * returns the same one.
     */
    private final Provider<FaceMatchContract.View> viewProvider;

    public FaceMatchPresenter_Factory(Provider<FaceMatchContract.View> provider) {
        this.viewProvider = provider;
    }

    /**
     * Stores the provider without calling it; no view is requested until the first get().
     */
    public static FaceMatchPresenter_Factory create(Provider<FaceMatchContract.View> provider) {
        FaceMatchPresenter_Factory faceMatchPresenter_Factory = new FaceMatchPresenter_Factory(provider);
        int i = flowState + 99;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            return faceMatchPresenter_Factory;
        }
        throw null;
    }

    /**
     * Direct construction path with no null check of its own; a null view reaches the
     * FaceMatchPresenter constructor unchanged.
     */
    public static FaceMatchPresenter newInstance(FaceMatchContract.View view) {
        FaceMatchPresenter faceMatchPresenter = new FaceMatchPresenter(view);
        int i = flowSeed + 111;
        flowState = i % 128;
        if (i % 2 != 0) {
            int i2 = 89 / 0;
        }
        return faceMatchPresenter;
    }

    @Override // provider.Provider
    public final Object get() {
        int i = flowSeed + 73;
        flowState = i % 128;
        int i2 = i % 2;
        FaceMatchPresenter presenter = getPresenter();
        int i3 = flowSeed + 115;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return presenter;
    }

    /**
     * The view is fetched before the presenter is built, so a failure in viewProvider.get() means
     * no presenter is created.
     */
    public final FaceMatchPresenter getPresenter() {
        int i = flowState + 61;
        flowSeed = i % 128;
        FaceMatchPresenter newInstance = newInstance(this.viewProvider.get());
        int i2 = flowSeed + 119;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return newInstance;
    }
}
