/*
 * Dispatches callbacks and upload progress for a single bound object, steered by selectorField.
 * accept delivers selfie-scan errors, reports, flows, raw responses, view errors and generated
 * links, and apply maps sessions, errors and selfie data into results. onRequestProgress and run
 * ignore the selector. Each branch casts object to a different type, so its runtime type must
 * match the branch that the selector and the invoked method reach.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.FlowsResponse;
import com.telrofen.welcome_sdk.data.remote.beans.ReportResponse;
import com.telrofen.welcome_sdk.data.remote.beans.SelfieData;
import com.telrofen.welcome_sdk.data.remote.beans.RemoteResponse;
import com.telrofen.welcome_sdk.handler.ResponseHandler;
import com.telrofen.welcome_sdk.listeners.ReportListener;
import com.telrofen.welcome_sdk.listeners.SelfieScanListener;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Selfie;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingContract;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload.VideoUploadPresenter;
import com.telrofen.welcome_sdk.ui.signature_form.SignatureFormPresenter;

public final class UploadCallback implements in.c_2, in.e_2, in.a_2, UploadProgressRequestBody.UploadProgressListener {
    public final Object object;


    /**
     * Read only by accept and apply: accept lists 0 to 3 and 9, apply lists 4, 6 and 7, and values
     * such as 5 or 8 fall to the default of both.
     */
    public final int selectorField;

    public UploadCallback(Object obj, int i) {
        this.selectorField = i;
        this.object = obj;
    }

    public final void accept(Object obj) {
        switch (this.selectorField) {
            case 0:
                IncodeWelcome.onSelfieScanError((SelfieScanListener) this.object, (Throwable) obj);
                return;
            case 1:
                IncodeWelcome.onReportFetched((ReportListener) this.object, (ReportResponse) obj);
                return;
            case 2:
                IncodeWelcome.onFlowsFetched((IncodeWelcome.FetchFlowsListener) this.object, (FlowsResponse) obj);
                return;
            case 3:
                ResponseHandler.onResponse((ResponseHandler) this.object, (gd0.e0_2) obj);
                return;
            case 9:
                ((VideoRecordingContract.View) this.object).onError((Throwable) obj);
                return;
            // Reached for 4 through 8 and any other unlisted value; object is cast to
            // VideoUploadPresenter and the item to a Pair.
            default:
                VideoUploadPresenter.onLinkGenerated((VideoUploadPresenter) this.object, (androidx.core.util.Pair) obj);
                return;
        }
    }

    public final Object apply(Object obj) {
        switch (this.selectorField) {
            case 4:
                return IncodeWelcomeRepository.mapSessionResponse((IncodeWelcomeRepository) this.object, (RemoteResponse) obj);
            case 6:
                return BaseValidationPresenter.mapError((BaseValidationPresenter) this.object, (Throwable) obj);
            case 7:
                return SelfiePresenter.createThresholdResult((SelfiePresenter) this.object, (SelfieData) obj);
            // Values other than 4, 6 and 7, such as 0 or 5, treat object as a Selfie.
            default:
                return Selfie.buildResultSingle((Selfie) this.object, (SelfieData) obj);
        }
    }

    public final void onRequestProgress(long j, long j2) {
        // Both progress longs go to the presenter unchanged, whatever selectorField holds.
        SignatureFormPresenter.onUploadProgress((SignatureFormPresenter) this.object, j, j2);
    }

    public final void run() {
        // run needs object to be a Runnable, which it passes to CameraActivity.runAction.
        CameraActivity.runAction((Runnable) this.object);
    }
}
