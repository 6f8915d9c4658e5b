/*
 * Dispatches four callback shapes for one bound target. accept and apply both switch on
 * switching_field, while b ignores its exception and onResponseProgress ignores the selector.
 * accept covers a delete-user error, a geolocation address and an OTP countdown tick; apply maps
 * OCR data, a response keyed by a String target, and a passport tick.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.commons.modules.NetworkModule;
import com.telrofen.welcome_sdk.data.remote.DownloadProgressResponseBody;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Passport;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationPresenter;
import com.telrofen.welcome_sdk.ui.phone_number.OtpPresenter;

public final class ResultDispatcher implements in.e_2, in.c_2, DownloadProgressResponseBody.DownloadProgressListener, ke.g_2 {
    public final Object target;
    public final int switching_field;

    public ResultDispatcher(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    public final void accept(Object obj) {
        switch (this.switching_field) {
            case 2:
                IncodeWelcome.onDeleteUserError((IncodeWelcome.DeleteUserListener) this.target, (Throwable) obj);
                return;
            case 5:
                GeolocationPresenter.onAddressReceived((GeolocationPresenter) this.target, (String) obj);
                return;
            // Any value besides 2 and 5 lands here, including 0 and 1, which apply uses; the
            // target is then cast to OtpPresenter.
            default:
                OtpPresenter.onCountdownTick((OtpPresenter) this.target, (Long) obj);
                return;
        }
    }

    public final Object apply(Object obj) {
        switch (this.switching_field) {
            case 0:
                return IncodeWelcome.processOcrData((IncodeWelcome) this.target, (ResponseOCRData) obj);
            case 1:
                return IncodeWelcome.mapResponse((String) this.target, (gd0.e0_2) obj);
            // With 1 the target is a String for mapResponse; any value other than 0 and 1 treats
            // the target as a Passport.
            default:
                return Passport.mapTick((Passport) this.target, (Long) obj);
        }
    }

    public final void b(Exception exception) {
        ((b40.f_2) (c40.a_2) this.target).a(k40.a_2.h.a_5);
    }

    /**
     * All four progress values pass through unchanged, with the target as the first argument.
     */
    public final void onResponseProgress(int i, long j, long j2, boolean z) {
        NetworkModule.reportProgress((bo.b_2) this.target, i, j, j2, z);
    }
}
