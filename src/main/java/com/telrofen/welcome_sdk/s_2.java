package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

/** Lets a preview frame through while the camera screen processes frames. */
public final class s_2 implements app.func.ValuePredicate {
    private final Object target;
    private final int kind;

    public s_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        CameraPresenter presenter = (CameraPresenter) target;
        return presenter.isProcessingEnabled() && !presenter.skipProcessingFrame();
    }
}
