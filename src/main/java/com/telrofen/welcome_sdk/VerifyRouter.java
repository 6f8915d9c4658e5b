/*
 * Combines a target and a kind to serve as a one-argument action, a one-argument mapping or a
 * two-argument mapping. The two-argument apply ignores kind and merges an ID scan response with
 * OCR data through the repository. The one-argument accept and apply switch on kind. accept mostly
 * reports errors and also handles a recording tick, while apply handles two error mappings and a
 * video upload.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.listeners.ReportListener;
import com.telrofen.welcome_sdk.processing.RequestProcessor;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Selfie;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload.VideoUploadPresenter;
import com.telrofen.welcome_sdk.ui.government_validation.GovernmentValidationActivity;

// Routes consumer, function and bi-function callbacks to the handler selected by kind.
public final class VerifyRouter implements in.c_2, in.b_2, in.e_2 {

    public final int   kind;
    public final Object target;

    public VerifyRouter(final Object target, final int kind) {
        this.kind   = kind;
        this.target = target;
    }

    /**
     * Kind is not read. The target must be an IncodeWelcomeRepository, and the arguments must come
     * in scan-then-OCR order.
     */
    @Override
    public final Object apply(Object r1, Object r2) {
        return IncodeWelcomeRepository.combineIdData(((IncodeWelcomeRepository)target), ((ResponseIdScan) r1), ((ResponseOCRData) r2));
    }

    @Override
    public final void accept(Object r1) {

        int dispatch = this.kind;
        Object _this = this.target;

        switch (dispatch) {
            case 0:
                IncodeWelcome.onVerifyError(((IncodeWelcome.VerifyListener)_this), ((Throwable) r1));
                return;

            case 1:
                IncodeWelcome.onReportError(((ReportListener)_this), ((Throwable) r1));
                return;

            case 2:
                IncodeWelcome.onFetchFlowsError(((IncodeWelcome.FetchFlowsListener)_this), ((Throwable) r1));
                return;

            case 3:
                RequestProcessor.onError(((RequestProcessor)_this), ((Throwable) r1));
                return;

            case 5:
                // In this branch the target is a Runnable, which is passed to CameraActivity along
                // with the error.
                CameraActivity.runOnError(((Runnable)_this), ((Throwable) r1));
                return;

            case 8:
                VideoRecordingPresenter.onRecordingTick(((VideoRecordingPresenter)_this), ((Long) r1));
                return;

            // The roles are inverted here: the stored target is the Throwable and the emitted
            // value is a Long. Kinds 4, 6, 7, 9 and above, and negatives, take this branch.
            default:
                GovernmentValidationActivity.onDelayedError(((Throwable)_this), ((Long) r1));
                return;
        }
    }

    @Override
    public final Object apply(Object r1) {
        int idx = this.kind;
        Object _this = this.target;
        switch (idx) {
            case 6:
                return SelfiePresenter.forwardErrorToGlare(((SelfiePresenter)_this), ((Throwable) r1));

            case 7:
                return Selfie.handleSelfieError(((Selfie)_this), ((Throwable) r1));

            // Kinds other than 6 and 7 need an androidx Pair value and a VideoUploadPresenter
            // target.
            default:
                return  VideoUploadPresenter.uploadVideoFile(((VideoUploadPresenter)_this), ((androidx.core.util.Pair) r1));

        }
    }
}
