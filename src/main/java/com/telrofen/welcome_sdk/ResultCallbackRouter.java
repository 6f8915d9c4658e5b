/*
 * Holds a target and a kind and offers accept, apply and run, each of which casts the target to
 * the type its selected branch needs before delegating. accept matches kinds 0 and 4, apply
 * matches 1, 2, 5, 6 and 7, and run ignores kind. An unmatched kind drops to each method's
 * default. Calling a method with another method's kind therefore casts to the wrong type and
 * throws ClassCastException.
 */
package com.telrofen.welcome_sdk;

import android.graphics.Bitmap;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseCameraConfig;
import com.telrofen.welcome_sdk.processing.RequestProcessor;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Selfie;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload.VideoUploadPresenter;
import com.telrofen.welcome_sdk.ui.signature_form.SignatureFormPresenter;

import java.io.File;

// Routes consumer, function and action callbacks to the handler selected by kind.
public final class ResultCallbackRouter implements in.c_2, in.e_2, in.a_2 {
    public final int   kind;
    public final Object target;

    public ResultCallbackRouter(final Object target, final int kind) {
        this.kind   = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object r1) {
        int dispatch = this.kind;
        Object _this    = this.target;
        switch (dispatch) {
            case 0:
                IncodeWelcome.onFetchFlowsError(((IncodeWelcome.FetchFlowsListener)_this), ((Throwable) r1));
                return;
            // Wraps a stored androidx Consumer so that each emitted Bitmap reaches it directly.
            case 4:
                ((androidx.core.util.Consumer)_this).accept(((Bitmap) r1));
                return;
            // Any kind other than 0 and 4 treats the target as a SignatureFormPresenter.
            default:
                SignatureFormPresenter.onSignatureError(((SignatureFormPresenter)_this), ((Throwable) r1));
                return;
        }
    }

    @Override
    public final Object apply(Object r1) {
        int _this = this.kind;
        Object _that    = this.target;
        switch (_this) {
            case 1:
                return RequestProcessor.processText(((RequestProcessor)_that), ((String) r1));

            case 2:
                return com.telrofen.welcome_sdk.dlc.CameraFacing.applyConfig(((com.telrofen.welcome_sdk.dlc.CameraFacing)_that), ((ResponseCameraConfig) r1));

            case 5:
                return SelfieActivity.mapCaptureEvent(((SelfieActivity)_that), r1);

            case 6:
                return SelfiePresenter.forwardErrorToGlare(((SelfiePresenter)_that), ((Throwable) r1));

            case 7:
                return Selfie.onCaptureError(((Selfie)_that), ((Throwable) r1));

            // Kind 3 and every unmatched kind, including 0 and 4, map a File through the upload
            // preparation step.
            default:
                return VideoUploadPresenter.prepareUpload(((VideoUploadPresenter)_that), ((File) r1));
        }
    }

    /**
     * Always completes on the CameraActivity target, whatever the kind.
     */
    @Override
    public final void run() {
        CameraActivity.onActionCompleted(((CameraActivity)this.target));
    }
}
