package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;

/** The selfie screen's recognition chain for a frame that passed the checks. */
public final class ShutterCallback implements app.func.ValueFunction {
    private final Object target;

    public ShutterCallback(Object target) {
        this.target = target;
    }

    @Override
    public Object apply(Object value) {
        return SelfiePresenter.invokeGetRecognitionChain((SelfiePresenter) target, (FaceProcessingUtils.DetectionData) value);
    }
}
