/*
 * Serves as consumer, function or action for one captured target, with an integer kind selecting
 * the handler in accept, apply and run. It also implements a fourth method, d, which ignores kind
 * and acts on only one action type by calling D on the owner. Kind values are not shared across
 * methods, and each switch has a default. Calling a method the kind was not built for therefore
 * still casts the target to that default's type.
 */
package com.telrofen.welcome_sdk;

import android.graphics.Bitmap;
import android.os.Vibrator;

import com.telrofen.welcome_sdk.commons.utils.HapticUtils;
import com.telrofen.welcome_sdk.data.remote.beans.ApprovalResponse;
import com.telrofen.welcome_sdk.data.remote.beans.ConfigurationParser;
import com.telrofen.welcome_sdk.listeners.FetchRegionsListener;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.FrontId;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingPresenter;
import com.telrofen.welcome_sdk.ui.captcha.CaptchaActivity;
import com.telrofen.welcome_sdk.ui.selfie_result.FaceMatchActivity;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialDocumentScanActivity;

// Consumer, function, action and listener callbacks, dispatched by kind.
public final class MultiCallback implements in.c_2, in.e_2, in.a_2, ul.a_2 {
    public final Object target;
    public final int kind;

    public MultiCallback(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object a) {
        final int kind = this.kind;
        final Object target = this.target;
        // Only kinds 0, 1 and 7 have cases of their own; every other kind, including those that
        // apply and run use, reaches the approval-response handler.
        switch (kind) {
            case 0: {
                IncodeWelcome.deliverConfigurations(((IncodeWelcome.FetchConfigurationsListener)target), (ConfigurationParser) a);
                break;
            }
            case 1: {
                IncodeWelcome.notifyFetchRegionsError(((FetchRegionsListener)target), (Throwable) a);
                break;
            }
            case 7: {
                CaptchaActivity.handleError(((CaptchaActivity)target), (Throwable) a);
                break;
            }
            default: {
                FaceMatchActivity.handleApprovalResponse(((FaceMatchActivity)target), (ApprovalResponse) a);
                break;
            }
        }
    }

    @Override
    public final Object apply(final Object a) {
        Object object = null;
        switch (this.kind) {
            case 2: {
                // Delegates to the haptic helper with the captured Vibrator and the incoming Long,
                // and whatever the helper returns becomes the mapped value.
                object = HapticUtils.Vibrations.vibrateOnceAlt(((Vibrator)this.target), (Long) a);
                break;
            }
            case 3: {
                object = CameraPresenter.processBitmap(((CameraPresenter)this.target), (Bitmap) a);
                break;
            }
            case 5: {
                object = FrontId.mapError(((FrontId)this.target), (Throwable) a);
                break;
            }
            // Kinds other than 2, 3 and 5 land here and map a Long tick through the recording
            // presenter.
            default: {
                object = VideoRecordingPresenter.mapTimerTick(((VideoRecordingPresenter)this.target), (Long) a);
                break;
            }
        }
        return object;
    }

    @Override
    public final void d(final ul.a_2.a_3 actionType) {
        final l30.e_2 owner = (l30.e_2) this.target;
        // Static read of the owner class; the value is not used.
        final int ownerValue = l30.e_2.p0;
        // getClass throws a NullPointerException on a null target, so a null owner fails here
        // before the action type is checked.
        owner.getClass();
        // Any other action type is ignored.
        if (actionType == ul.a_2.a_3.a) {
            owner.D();
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4: {
                ValidationPresenter.runPendingAction(((ValidationPresenter)this.target));
                break;
            }
            // Every kind except 4 reaches this branch, so the target must then be a
            // TutorialDocumentScanActivity.
            default: {
                TutorialDocumentScanActivity.forwardRevealButton(((TutorialDocumentScanActivity)this.target));
                break;
            }
        }
    }
}
