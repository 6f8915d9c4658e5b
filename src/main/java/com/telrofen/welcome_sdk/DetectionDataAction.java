package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import kotlin.Triple;

/** The selfie screen's handling of a face login's triple for the frame it holds. */
public final class DetectionDataAction implements app.func.ValueConsumer {
    private final int kind;
    private final Object target;
    private final Object data;

    public DetectionDataAction(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void accept(Object value) {
        SelfiePresenter.handleFaceLoginResult((SelfiePresenter) target, (FaceProcessingUtils.DetectionData) data, (Triple) value);
    }
}
