package com.telrofen.welcome_sdk.ui.phone_number;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

/** The phone number screen's one-time code presenter. */
public class OtpPresenter {
    public boolean verified;
    /** The code the server refused, and the error of the last check. */
    public String failedCode;
    public Throwable error;

    public static void onOtpResponse(OtpPresenter presenter, ResponseSuccess response) {
        presenter.verified = response.isSuccess();
    }

    public static void onOtpError(OtpPresenter presenter, Throwable error) {
        gf0.a_2.c(error);
        presenter.verified = false;
        presenter.error = error;
    }

    public static void onOtpError(OtpPresenter presenter, String code, Throwable error) {
        presenter.failedCode = code;
        onOtpError(presenter, error);
    }
}
