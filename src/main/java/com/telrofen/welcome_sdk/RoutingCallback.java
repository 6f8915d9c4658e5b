/*
 * Adapts one target object to four functional interfaces and forwards each call to a method chosen
 * by callbackId and applied to that target. apply and accept switch on the id, while run and test
 * ignore it and always call one fixed method. Each branch casts the target and the incoming value
 * to the types it expects, so an id paired with the wrong target type fails with
 * ClassCastException only when the callback fires.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.commons.SubmitChainBuilder;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.FlagSetting;
import com.telrofen.welcome_sdk.listeners.FetchWorkflowListener;
import com.telrofen.welcome_sdk.ui.approve.ApproveActivity;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ProcessIdPresenter;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.qr_code.QRCodeScanActivity;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Passport;
import com.telrofen.welcome_sdk.ui.selfie_result.FaceMatchActivity;
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferenceContract;
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferencePresenter;

public final class RoutingCallback implements app.func.ValueConsumer, app.func.ValueFunction, app.func.ValuePredicate, app.func.ActionRunnable {
    /**
     * Picks the branch in apply and accept; run and test never read it.
     */
    public final int callbackId;
    public final Object target;

    /**
     * The constructor takes the target first and the id second, the reverse of the two other
     * callback classes.
     */
    public RoutingCallback(Object target, int callbackId) {
        this.callbackId = callbackId;
        this.target = target;
    }

    @Override // app.func.ActionRunnable
    public final void run() {
        // Ignores callbackId and always shows the face match result for the stored activity.
        FaceMatchActivity.handleShowMatchResult((FaceMatchActivity) this.target);
    }

    @Override // app.func.ValueFunction
    public final Object apply(Object obj) {
        // Ids 1 and 9 have their own branches. Every other id, including unknown ones, falls
        // through to Passport.recoverFromError, which receives the value as a Throwable.
        switch (this.callbackId) {
            case 1:
                return SubmitChainBuilder.buildSubmitChain((SubmitChainBuilder) this.target, (Boolean) obj);
            case 9:
                return BaseValidationPresenter.mapOcrData((BaseValidationPresenter) this.target, (ResponseOCRData) obj);
            default:
                return Passport.recoverFromError((Passport) this.target, (Throwable) obj);
        }
    }

    @Override // app.func.ValuePredicate
    public final boolean test(Object obj) {
        // Ignores callbackId; the repository's flag check gives the predicate's result.
        return IncodeWelcomeRepository.invokeIsFlagAccepted((IncodeWelcomeRepository) this.target, (FlagSetting) obj);
    }

    @Override // app.func.ValueConsumer
    public final void accept(Object obj) {
        // The default label sits in the middle, but Java still matches cases 0, 4, 5, 6, 7, 8 and
        // 10 first. Any other id, such as 1, 2, 3 or 9, reaches the video conference branch.
        switch (this.callbackId) {
            case 0:
                IncodeWelcome.onFetchWorkflowError((FetchWorkflowListener) this.target, (Throwable) obj);
                return;
            default:
                ((VideoConferenceContract.View) this.target).enterVideoConference((VideoConferencePresenter.VideoConferenceData) obj);
                return;
            case 4:
                com.telrofen.welcome_sdk.dlc.CameraFacing.onLoadError((com.telrofen.welcome_sdk.dlc.CameraFacing) this.target, (Throwable) obj);
                return;
            case 5:
                ApproveActivity.notifyError((ApproveActivity) this.target, (Throwable) obj);
                return;
            case 6:
                ((CameraPresenter) this.target).onDetectionError((Throwable) obj);
                return;
            case 7:
                ProcessIdPresenter.onPresenterError((ProcessIdPresenter) this.target, (Throwable) obj);
                return;
            case 8:
                BaseValidationActivity.onValidationEvent((BaseValidationActivity) this.target, obj);
                return;
            case 10:
                // Here the target itself must be a Runnable, and the value is cast to Long.
                QRCodeScanActivity.runOnTick((Runnable) this.target, (Long) obj);
                return;
        }
    }
}
