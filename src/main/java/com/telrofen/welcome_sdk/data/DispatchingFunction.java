/*
 * One mapping function that routes its input to one of four static helpers chosen by mode, each
 * receiving the two stored objects cast to the types that helper needs. Mode 0 goes to the
 * repository, 1 to the ID validation presenter with a File, 2 to the selfie presenter with
 * detection data, and any other value to the video-selfie step. Callers must pair the mode with
 * matching first and second objects, or the casts throw ClassCastException.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceVideoSelfie;
import com.telrofen.welcome_sdk.data.remote.beans.AddFaceResponse;
import com.telrofen.welcome_sdk.data.remote.beans.RemoteResponse;
import com.telrofen.welcome_sdk.data.remote.beans.SelfieProcessResponse;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Selfie;

import app.func.ValueFunction;

import java.io.File;

public final class DispatchingFunction implements ValueFunction {
    public final int mode;
    public final Object first;
    public final Object second;

    public DispatchingFunction(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override // app.func.ValueFunction
    public final Object apply(Object obj) {
        int i = this.mode;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                return IncodeWelcomeRepository.resolveCameraFacing((IncodeWelcomeRepository) first, (String) second, (RemoteResponse) obj);
            case 1:
                // The input is passed on uncast, so this helper receives it as a plain Object.
                return BaseValidationPresenter.mapCapturedFile((BaseValidationPresenter) first, (File) second, obj);
            case 2:
                return SelfiePresenter.handleReleaseData((SelfiePresenter) first, (FaceProcessingUtils.DetectionData) second, (SelfieProcessResponse) obj);
            default:
                // Taken by every mode above 2 and also by negative modes.
                return Selfie.buildEvaluationFlow((Selfie) first, (AddFaceResponse) second, (ResponseFaceVideoSelfie) obj);
        }
    }
}
