/*
 * Turns a receiver and an integer kind into a consumer, function or action, with each method
 * routing to a static handler chosen by kind. The three switches use disjoint explicit kinds:
 * accept handles 0, 4, 5 and 7, apply handles 1 and 8, and run handles 3 and 6. Each switch ends
 * in a default, so an instance built for one method still reaches some handler if it is called
 * through another. The target's type must match whatever branch the kind and the method select.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo;
import com.telrofen.welcome_sdk.dlc.DlcManager;
import com.telrofen.welcome_sdk.listeners.PaymentProofInfoListener;
import com.telrofen.welcome_sdk.ui.approve.ApproveActivity;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Passport;
import com.telrofen.welcome_sdk.ui.curp_validation.GeneratingCurpFragment;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;

// Consumer, function and action callbacks, dispatched by kind.
public final class LifecycleDispatcher implements in.c_2, in.e_2, in.a_2 {
    public final Object target;
    public final int kind;

    public LifecycleDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object a) {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                IncodeWelcome.deliverPaymentProofInfo(((PaymentProofInfoListener)target), (ResponsePaymentProofInfo) a);
                break;
            }
            case 4: {
                DlcManager.onDownloadError(((DlcManager)target), (Throwable) a);
                break;
            }
            case 5: {
                ApproveActivity.notifyError(((ApproveActivity)target), (Throwable) a);
                break;
            }
            case 7: {
                BaseValidationPresenter.onTimerTick(((BaseValidationPresenter)target), (Long) a);
                break;
            }
            // Kinds 1, 2, 3 and 6, kind 8 and above, and negative kinds all reach this error
            // dispatch, with the target cast to the CURP fragment.
            default: {
                GeneratingCurpFragment.dispatchError(((GeneratingCurpFragment)target), (Throwable) a);
                break;
            }
        }
    }

    @Override
    public final Object apply(final Object a) {
        Object object = null;
        switch (this.kind) {
            case 1: {
                // The input is passed uncast, so this mapping accepts a result of any type.
                object = IncodeWelcome.mapResult(((IncodeWelcome)this.target), a);
                break;
            }
            case 8: {
                object = SelfieActivity.mapEvent(((SelfieActivity)this.target), a);
                break;
            }
            // Every kind other than 1 and 8 maps the input as a Throwable through Passport.
            default: {
                object = Passport.mapError(((Passport)this.target), (Throwable) a);
                break;
            }
        }
        return object;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 3: {
                IncodeWelcomeRepository.finishPendingRequest(((IncodeWelcomeRepository)target));
                break;
            }
            case 6: {
                CameraPreview.runPreviewAction(((CameraPreview)target));
                break;
            }
            // Every kind other than 3 and 6 reaches this branch, and the target must then be a
            // GeolocationManager.
            default: {
                GeolocationManager.stopLocationFetch(((GeolocationManager)target));
                break;
            }
        }
    }
}
