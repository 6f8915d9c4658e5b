/*
 * Forwards two callbacks to static methods of one stored presenter, which it passes first. accept
 * delivers an add-face response to the threshold handler, and apply returns the presenter's
 * evaluation of one detection data. Each cast fails with ClassCastException if the stream emits
 * another type.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.beans.AddFaceResponse;

import app.func.ValueConsumer;
import app.func.ValueFunction;

public final class SelfiePresenterResultHandler implements ValueConsumer, ValueFunction {
    public final SelfiePresenter presenter;

    public SelfiePresenterResultHandler(SelfiePresenter selfiePresenter) {
        this.presenter = selfiePresenter;
    }

    @Override
    public final void accept(Object obj) {
        SelfiePresenter.handleThreshold(this.presenter, (AddFaceResponse) obj);
    }

    @Override
    public final Object apply(Object obj) {
        return SelfiePresenter.evaluateDetection(this.presenter, (FaceProcessingUtils.DetectionData) obj);
    }
}
