/*
 * Holds a case number and two bound objects and forwards each callback to a static handler. accept
 * routes an incoming Pair to IncodeWelcome.onIdProcessResult or an incoming Throwable to
 * OtpPresenter.onOtpError. apply hands an incoming value and a Runnable to
 * VideoRecordingPresenter.processScanStep, and run passes the stored Throwable to
 * FaceMatchActivity.forwardSpoofError. All fields are final and set once, so an instance always
 * dispatches the same way.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.listeners.IdProcessListener;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingPresenter;
import com.telrofen.welcome_sdk.ui.phone_number.OtpPresenter;
import com.telrofen.welcome_sdk.ui.selfie_result.FaceMatchActivity;

/**
 * accept switches on switching_field, while apply and run cast owner and argument without checking it.
 */
public final class IdProcessCallback implements in.c_2, in.e_2, in.a_2 {
    public final int switching_field;
    public final Object owner;
    public final Object argument;
    public IdProcessCallback(int switchingField, Object owner, Object argument) {
        this.switching_field = switchingField;
        this.owner = owner;
        this.argument = argument;
    }

    public final void accept(Object obj) {

        switch (this.switching_field) {

            case 0:
                IncodeWelcome.onIdProcessResult((IncodeWelcome) this.owner, (IdProcessListener) this.argument, (androidx.core.util.Pair) obj);
                return;
            // Any switching_field other than 0 takes this branch, so 1 and 7 both reach
            // onOtpError.
            default:
                // argument carries the String passed to onOtpError along with the incoming Throwable.
                OtpPresenter.onOtpError((OtpPresenter) this.owner, (String) this.argument, (Throwable) obj);
                return;

        }
    }

    public final Object apply(Object obj) {
        return VideoRecordingPresenter.processScanStep((VideoRecordingPresenter) this.owner, (Runnable) this.argument, (Something) obj);
    }

    public final void run() {
        FaceMatchActivity.forwardSpoofError((FaceMatchActivity) this.owner, (Throwable) this.argument);
    }
}
