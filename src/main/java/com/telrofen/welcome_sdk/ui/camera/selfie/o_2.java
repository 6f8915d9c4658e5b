package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;

/** Shows a frame's detection state. */
public final class o_2 implements app.func.ValueConsumer {
    private final Object target;
    private final int kind;

    public o_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        SelfiePresenter.relayDetection((SelfiePresenter) target, (FaceProcessingUtils.DetectionData) value);
    }
}
