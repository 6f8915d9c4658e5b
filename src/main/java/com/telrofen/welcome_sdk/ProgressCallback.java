/*
 * Routes callbacks to static handlers by a selector fixed at construction, with one bound object
 * used as listener, view or presenter. accept covers error, labor-history and timer-tick cases,
 * and apply builds results for the selfie and results screens. run has no selector check and
 * always calls CameraFragment.onActionComplete.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.AddFaceResponse;
import com.telrofen.welcome_sdk.listeners.ProcessLaborHistoryListener;
import com.telrofen.welcome_sdk.ui.camera.CameraFragment;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingContract;
import com.telrofen.welcome_sdk.ui.results.ResultsActivity;

public final class ProgressCallback implements in.c_2, in.a_2, in.e_2 {
    /**
     * Picks the branch in accept and apply; object must have the type that branch casts it to.
     */
    public final int selector;
    public final Object object;


    public ProgressCallback(Object object, int selector) {
        this.selector = selector;
        this.object = object;
    }

    public final void accept(Object obj) {
        switch (this.selector) {
            case 0:
                IncodeWelcome.onFetchFlowError((IncodeWelcome.FetchFlowListener) this.object, (Throwable) obj);
                return;
            case 1:
                IncodeWelcome.onLaborHistoryProcessed((ProcessLaborHistoryListener) this.object, (ResponseSuccess) obj);
                return;
            case 2:
                IncodeWelcome.onVerifyError((IncodeWelcome.VerifyListener) this.object, (Throwable) obj);
                return;
            case 4:
                CameraPreview.onTimerTick((CameraPreview) this.object, (Long) obj);
                return;
            case 5:
                BaseValidationPresenter.onTimerTick((BaseValidationPresenter) this.object, (Long) obj);
                return;
            // Selector 3, and any value from 6 up, lands here, so object must be a
            // VideoRecordingContract.View and the item a Throwable.
            default:
                ((VideoRecordingContract.View) this.object).onError((Throwable) obj);
                return;
        }
    }

    public final Object apply(Object obj) {
        switch (this.selector) {
            case 6:
                return SelfiePresenter.createSuccessResult((AddFaceResponse) this.object, (ResponseSuccess) obj);
            // Every selector except 6 arrives here, and the item is passed on uncast.
            default:
                return ResultsActivity.invokeSendEventReportFromObject((ResultsActivity) this.object, obj);
        }
    }

    public final void run() {
        CameraFragment.onActionComplete((CameraFragment) this.object);
    }
}
