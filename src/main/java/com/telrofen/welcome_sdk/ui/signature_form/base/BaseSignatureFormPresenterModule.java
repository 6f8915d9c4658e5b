/*
 * Holds the view passed to the constructor and returns that same instance from
 * provideSignatureFormView, the method the Dagger factory calls to supply the signature form view.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

public class BaseSignatureFormPresenterModule {

    // Counters stepped on every call; they only steer the branches below
    private static int seed = 1;
    private static int counter;
    /**
     * Set once in the constructor, so every call returns this one reference and no view is ever
     * created here.
     */
    private final BaseSignatureFormContract.View mView;

    public BaseSignatureFormPresenterModule(BaseSignatureFormContract.View view) {
        mView = view;
    }

    public BaseSignatureFormContract.View provideSignatureFormView() {
        int i = seed + 13;
        counter = i % 128;
        int i1 = i % 2;
        BaseSignatureFormContract.View view = mView;
        int i2 = seed + 101;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return view;
    }
}
