/*
 * Binds one receiver and an integer kind so that a single object can serve as consumer, function
 * or predicate. Only accept selects its handler from kind. apply always maps a Throwable through
 * FrontId, and test always checks a FlagSetting through VideoConferencePresenter. The target's
 * type must still suit whichever method the caller invokes.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.beans.FlagSetting;
import com.telrofen.welcome_sdk.listeners.FetchRegionsListener;
import com.telrofen.welcome_sdk.listeners.GetUserOCRDataListener;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.FrontId;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingPresenter;
import com.telrofen.welcome_sdk.ui.captcha.CaptchaActivity;
import com.telrofen.welcome_sdk.ui.email_address.EmailAddressPresenter;
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferencePresenter;

import java.io.File;

// Routes a callback value to the handler selected by kind.
public final class CallbackDispatcher implements in.c_2, in.e_2, in.f_2 {
    public final Object target;
    public final int kind;

    public CallbackDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object a) {
        final int kind = this.kind;
        final Object target = this.target;
        // Kind 5 has no case of its own, so it falls to the default error notification, along with
        // any kind below 0 or above 7.
        switch (kind) {
            // Most branches expect a Throwable; only kinds 2, 4 and 6 carry a non-error payload,
            // which is a Long, DetectionData or a File respectively.
            case 0: {
                IncodeWelcome.notifyOcrDataError(((GetUserOCRDataListener)target), (Throwable) a);
                break;
            }
            case 1: {
                IncodeWelcome.notifyFetchRegionsError(((FetchRegionsListener)target), (Throwable) a);
                break;
            }
            case 2: {
                ValidationActivity.onTimerTick(((ValidationActivity)target), (Long) a);
                break;
            }
            case 3: {
                BaseValidationPresenter.handleError(((BaseValidationPresenter)target), (Throwable) a);
                break;
            }
            case 4: {
                SelfiePresenter.handleExitConfirmation((SelfiePresenter) target, (FaceProcessingUtils.DetectionData) a);
                break;
            }
            case 6: {
                VideoRecordingPresenter.onVideoFile(((VideoRecordingPresenter)target), (File) a);
                break;
            }
            case 7: {
                CaptchaActivity.handleError(((CaptchaActivity)target), (Throwable) a);
                break;
            }
            default: {
                EmailAddressPresenter.notifyError(((IncodeWelcome.AddDataListener)target), (Throwable) a);
                break;
            }
        }
    }

    @Override
    public final Object apply(final Object a) {
        // Ignores kind, so any instance whose target is a FrontId can be used as this function.
        return FrontId.mapError(((FrontId)target), (Throwable) a);
    }

    @Override
    public final boolean test(final Object a) {
        // Ignores kind and returns the presenter's boolean decision unchanged.
        return VideoConferencePresenter.shouldHandleFlag(((VideoConferencePresenter)target), (FlagSetting) a);
    }
}
