/*
 * Forwards two callbacks to static methods of one stored presenter, passing it as the first
 * argument. accept delivers a list of detections to the list handler, and apply turns one
 * detection data into the presenter's selfie result and returns it.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;

import app.func.ValueConsumer;
import app.func.ValueFunction;

import java.util.List;

public final class SelfieFaceDataHandler implements ValueConsumer, ValueFunction {
    public final SelfiePresenter presenter;

    public SelfieFaceDataHandler(SelfiePresenter selfiePresenter) {
        this.presenter = selfiePresenter;
    }

    @Override
    public final void accept(Object obj) {
        SelfiePresenter.handleDetectionList(this.presenter, (List) obj);
    }

    @Override
    public final Object apply(Object obj) {
        return SelfiePresenter.getSelfieResult(this.presenter, (FaceProcessingUtils.DetectionData) obj);
    }
}
