/*
 * One object serves as many small callbacks. The constructor stores a target and an integer kind,
 * and accept, apply and run each cast the target to the type that kind expects before delegating.
 * accept and apply read kind separately, so an instance makes sense only for the method its kind
 * was built for. run ignores kind. A wrong target type shows up as a ClassCastException when the
 * callback fires, not when it is built.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.listeners.ProcessCustomWatchlistListener;
import com.telrofen.welcome_sdk.listeners.VideoConferenceListener;
import com.telrofen.welcome_sdk.processing.RequestProcessor;
import com.telrofen.welcome_sdk.processing.model.PendingRequest;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationContract;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.BackId;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Selfie;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload.VideoUploadPresenter;
import com.telrofen.welcome_sdk.ui.custom_watchlist.CustomWatchlistPresenter;
import com.telrofen.welcome_sdk.ui.results.ResultsActivity;
import com.telrofen.welcome_sdk.ui.user_consent.UserConsentPresenter;

import java.util.List;

// Routes consumer, function and action callbacks to the handler selected by kind.
public final class MultiEventRouter
        implements in.c_2, in.e_2, in.a_2 {
    /**
     * Selects the branch in apply or accept, and never changes after construction.
     */
    public final int   kind;
    /**
     * Receiver or captured value for the chosen branch; its runtime type must match what that
     * kind's branch casts it to.
     */
    public final Object target;

    public MultiEventRouter(final Object target, final int kind) {
        this.kind   = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object r1) {
        int _this = this.kind;
        Object receiver = this.target;
        // Only kinds 2 and 4 are matched here. Every other kind, including those meant for accept,
        // falls to the Selfie branch and needs a Long value.
        switch(_this) {
            case 2:
                return RequestProcessor.executeRequest(((RequestProcessor)receiver), ((PendingRequest) r1));
            case 4:
                return IncodeWelcomeRepository.mapResult(((IncodeWelcomeRepository)receiver), ((androidx.core.util.Pair) r1));
            default:
                return Selfie.handleSelfieCaptured(((Selfie)receiver), ((Long) r1));
        }
    }

    /**
     * Always hides the autocapture UI whatever the kind, so any instance used as an action must
     * hold a BaseValidationContract.View.
     */
    @Override
    public final void run() {
        ((BaseValidationContract.View)target).hideAutocaptureUI();
    }

    @Override
    public final void accept(Object r1) {
        int _this = this.kind;
        Object receiver = this.target;
        switch (_this) {
            case 0:
                ((VideoConferenceListener)receiver).onEstimatedWaitingTime(((Integer) r1));
                return;
            case 1:
                IncodeWelcome.onCustomWatchlistError(((ProcessCustomWatchlistListener)receiver), ((Throwable) r1));
                return;
            // In this branch the target is the List of events that was sent, passed together with
            // the success response.
            case 3:
                EventUtils.onEventsSent(((List)receiver), ((ResponseSuccess) r1));
                return;
            case 6:
                SelfiePresenter.handleLongValue(((SelfiePresenter)receiver), ((Long) r1));
                return;
            case 7:
                BackId.onCaptureKitReady(((BackId)receiver), ((IdCaptureKitAndroid) r1));
                return;
            case 9:
                VideoRecordingPresenter.onRecordingTick(((VideoRecordingPresenter)receiver), ((Long) r1));
                return;
            case 10:
                // The value is passed without a cast, so this branch takes any emitted type.
                VideoUploadPresenter.handleUploadSuccess(((VideoUploadPresenter)receiver), r1);
                return;
            case 11:
                CustomWatchlistPresenter.notifyError(((CustomWatchlistPresenter)receiver), ((Throwable) r1));
                return;
            case 12:
                ResultsActivity.invokeAssignSpoofFile(((ResultsActivity)receiver), ((ResponseResults) r1));
                return;
            // Kinds 2, 4, 5, 8, 13 and above, and negatives end here, casting the target to
            // AddDataListener and the value to Throwable.
            default:
                UserConsentPresenter.notifyError(((IncodeWelcome.AddDataListener)receiver), ((Throwable) r1));
                return;
        }
    }
}
