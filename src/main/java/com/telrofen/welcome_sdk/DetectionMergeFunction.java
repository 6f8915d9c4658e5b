package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;

/** The face authentication chain of a frame, with the frame it holds. */
public final class DetectionMergeFunction implements app.func.ValueFunction {
    private final int kind;
    private final Object target;
    private final Object data;

    public DetectionMergeFunction(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public Object apply(Object value) {
        return SelfiePresenter.combineDetections((SelfiePresenter) target, (FaceProcessingUtils.DetectionData) data,
                (FaceProcessingUtils.DetectionData) value);
    }
}
