package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.data.remote.beans.AddFaceResponse;

/** The selfie screen's check of a face upload's result. */
public final class PresenterConsumer implements app.func.ValueFunction {
    private final Object target;
    private final int kind;

    public PresenterConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return SelfiePresenter.invokeProcessSelfieResult((SelfiePresenter) target, (AddFaceResponse) value);
    }
}
