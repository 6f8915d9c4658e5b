package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;

/** A failed face upload as the selfie screen's error result. */
public final class PresenterFunction implements app.func.ValueFunction {
    private final Object target;
    private final int kind;

    public PresenterFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return SelfiePresenter.invokeToErrorResult((SelfiePresenter) target, (Throwable) value);
    }
}
