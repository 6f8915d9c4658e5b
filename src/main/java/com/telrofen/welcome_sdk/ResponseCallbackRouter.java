/*
 * Packs a target and a kind into one object that can act as a boolean test, a one-argument action
 * or a one-argument mapping. The test ignores kind and always asks SelfiePresenter whether a
 * bitmap holds a face. accept and apply each switch on kind, and a kind handled by one method
 * falls to the other method's default branch if called there. Such an instance should be called
 * only through the method its kind belongs to. Casts happen on every call, so type mismatches show
 * up only at call time.
 */
package com.telrofen.welcome_sdk;

import android.graphics.Bitmap;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.request.ValidationRequest;
import com.telrofen.welcome_sdk.listeners.GetUserScoreListener;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ReferredToExecutivePresenter;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Questions;
import com.telrofen.welcome_sdk.ui.phone_number.OtpPresenter;

import java.util.List;

// Routes consumer, function and predicate callbacks to the handler selected by kind.
public final class ResponseCallbackRouter implements in.c_2, in.e_2, in.f_2 {

    public final int   kind;
    public final Object target;

    public ResponseCallbackRouter(final Object target, final int kind) {
        this.kind   = kind;
        this.target = target;
    }

    /**
     * Kind is not read, so every instance used as a predicate must wrap a SelfiePresenter and
     * receive Bitmap values.
     */
    @Override
    public final boolean test(Object r1) {
        return SelfiePresenter.hasFaceInBitmap(((SelfiePresenter)target), ((Bitmap)r1));
    }

    @Override
    public final void accept(Object r1) {
        int _this = this.kind;
        Object receiver = this.target;
        switch (_this) {
            case 0:
                IncodeWelcome.onGetUserScoreError(((GetUserScoreListener)receiver), ((Throwable) r1));
                break;
            case 2:
                IncodeWelcome.onDeleteUserSuccess(((IncodeWelcome.DeleteUserListener)receiver), ((ResponseSuccess) r1));
                break;
            case 3:
                com.telrofen.welcome_sdk.dlc.CameraFacing.onValueChanged(((com.telrofen.welcome_sdk.dlc.CameraFacing)receiver), ((Integer) r1));
                break;
            case 4:
                ReferredToExecutivePresenter.onImagesLoaded(((ReferredToExecutivePresenter)receiver), ((ResponseGetImages) r1));
                break;
            case 7:
                SelfieActivity.onTimerTick(((SelfieActivity)receiver), ((Long) r1));
                break;
            case 9:
                Questions.onQuestionsLoaded(((Questions)receiver), ((List) r1));
                break;
            // Covers kinds 1, 5, 6, 8, 10 and above, and negatives: the target must be an
            // OtpPresenter and the value a Throwable.
            default:
                OtpPresenter.onOtpError(((OtpPresenter)receiver), ((Throwable) r1));
                break;
        }
    }

    @Override
    public final Object apply(Object r1) {
        int idx = this.kind;
        Object receiver = this.target;
        switch (idx) {
            case 1:
                return IncodeWelcome.mapResult(((IncodeWelcome)receiver), r1);
            case 5:
                // Here the captured target is the ValidationRequest, not a presenter, and it is
                // passed to the mapping method along with the response.
                return BaseValidationPresenter.mapValidationRequest(((ValidationRequest)receiver), ((ResponseSuccess) r1));
            // Every kind other than 1 and 5 ends here, including kinds meant for accept.
            default:
                return BaseValidationPresenter.onValidationSuccess(((BaseValidationPresenter)receiver), ((ResponseSuccess) r1));
        }
    }
}
