/*
 * Forwards to static helpers that need no bound object. accept hands an incoming Throwable to one
 * of four helpers, and apply converts an okhttp ResponseBody, a generic result or a ScanResult,
 * both choosing by caseKind. run and test ignore caseKind entirely. One instance can serve as
 * consumer, mapper, action or predicate, with caseKind steering only the first two.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.CameraFacing;
import com.telrofen.welcome_sdk.data.remote.beans.CheckResponse;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ScoreResponse;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingPresenter;
import com.telrofen.welcome_sdk.ui.geolocation.OnDeviceGeolocationResult;

public final class ResultHandler implements in.c_2, in.f_2, in.e_2, in.a_2 {
    public final int caseKind;

    public ResultHandler(int i) {
        this.caseKind = i;
    }

    public final void accept(Object obj) {
        switch (this.caseKind) {
            case 0:
                IncodeWelcome.ignoreError((Throwable) obj);
                return;
            case 3:
                CameraFacing.logError((Throwable) obj);
                return;
            case 8:
                BaseValidationPresenter.logError((Throwable) obj);
                return;
            // Unlisted values, such as 1, 2 or 9, reach SelfiePresenter.logThrowable.
            default:
                SelfiePresenter.logThrowable((Throwable) obj);
                return;
        }
    }

    public final Object apply(Object obj) {
        switch (this.caseKind) {
            case 2:
                return IncodeWelcomeRepository.mapResult(obj);
            case 4:
                return CheckResponse.parse((okhttp3.ResponseBody) obj);
            case 5:
                return ScoreResponse.values((okhttp3.ResponseBody) obj);
            case 6:
                return ResponseSuccess.parse((okhttp3.ResponseBody) obj);
            // Any value other than 2, 4, 5 and 6, such as 0 or 7, ends here, so the item must be a
            // ScanResult.
            default:
                return VideoRecordingPresenter.mapScanResult((ScanResult) obj);
        }
    }

    public final void run() {
        CameraPreview.onActionComplete();
    }

    /**
     * Returns isValidGeolocation's answer as the predicate result, whatever caseKind holds.
     */
    public final boolean test(Object obj) {
        return IncodeWelcome.isValidGeolocation((OnDeviceGeolocationResult) obj);
    }
}
