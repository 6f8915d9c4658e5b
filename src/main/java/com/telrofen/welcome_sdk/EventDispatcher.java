/*
 * Lets one receiver plus an integer kind act as consumer, function or plain action. The kind picks
 * the static handler and fixes the types that the target and the input must have. accept and apply
 * branch on separate sets of kinds, and run ignores kind entirely. Every switch ends in a default,
 * so a kind meant for one method still reaches some handler if another method is called, and the
 * target is then cast to that default's type.
 */
package com.telrofen.welcome_sdk;

import android.graphics.Bitmap;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseApprove;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.dlc.DlcManager;
import com.telrofen.welcome_sdk.listeners.IdScanListener;
import com.telrofen.welcome_sdk.listeners.PrepareLibsListener;
import com.telrofen.welcome_sdk.ui.approve.ApproveActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.qr_code.QRCodeScanActivity;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Passport;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingPresenter;
import com.telrofen.welcome_sdk.ui.curp_validation.GeneratingCurpFragment;
import com.telrofen.welcome_sdk.ui.phone_number.OtpPresenter;
import com.telrofen.welcome_sdk.ui.selfie_result.FaceMatchActivity;
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferencePresenter;

// Consumer, function and action callbacks, dispatched by kind.
public final class EventDispatcher implements in.c_2, in.e_2, in.a_2 {
    public final Object target;
    public final int kind;

    public EventDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object a) {
        final int kind = this.kind;
        final Object target = this.target;
        // Kinds 4, 8 and 9 have no case here and reach the VideoConferencePresenter default, as do
        // negative kinds and any kind above 11.
        switch (kind) {
            case 0: {
                IncodeWelcome.notifyIdScanError(((IdScanListener)target), (Throwable) a);
                break;
            }
            case 1: {
                IncodeWelcome.notifyPrepareLibsError(((PrepareLibsListener)target), (Throwable) a);
                break;
            }
            case 2: {
                DlcManager.onDownloadResult(((DlcManager)target), (Boolean) a);
                break;
            }
            case 3: {
                ApproveActivity.handleRelease(((ApproveActivity)target), (ResponseApprove) a);
                break;
            }
            case 5: {
                // The target here is the Runnable itself rather than an owning object, and the
                // Long input is passed along with it.
                QRCodeScanActivity.runAfterDelay(((Runnable)target), (Long) a);
                break;
            }
            case 6: {
                // The input is passed uncast, so this branch accepts any event object.
                SelfieActivity.onEvent(((SelfieActivity) target), a);
                break;
            }
            case 7: {
                SelfiePresenter.relayLong(((SelfiePresenter)target), (Long) a);
                break;
            }
            case 10: {
                GeneratingCurpFragment.dispatchResponse(((GeneratingCurpFragment)target), (ResponseAddCurpV2) a);
                break;
            }
            case 11: {
                OtpPresenter.onOtpResponse(((OtpPresenter)target), (ResponseSuccess) a);
                break;
            }
            default: {
                VideoConferencePresenter.handleError(((VideoConferencePresenter)target), (Throwable) a);
                break;
            }
        }
    }

    @Override
    public final Object apply(final Object a) {
        // Starts as null, but every branch assigns it, so the value returned is always the
        // selected handler's own result.
        Object object = null;
        switch (this.kind) {
            case 4: {
                object = BaseValidationPresenter.mapOcrData(((BaseValidationPresenter)this.target), (ResponseOCRData) a);
                break;
            }
            case 8: {
                object = Passport.mapSuccess(((Passport)this.target), (ResponseSuccess) a);
                break;
            }
            // Every kind except 4 and 8 lands here, treating the target as a
            // VideoRecordingPresenter and the input as a Bitmap.
            default: {
                object = VideoRecordingPresenter.processFrame(((VideoRecordingPresenter)this.target), (Bitmap) a);
                break;
            }
        }
        return object;
    }

    @Override
    public final void run() {
        // Ignores kind, so the target must be a FaceMatchActivity whenever this object is used as
        // an action.
        FaceMatchActivity.handleShowSpoofResult(((FaceMatchActivity)this.target));
    }
}
