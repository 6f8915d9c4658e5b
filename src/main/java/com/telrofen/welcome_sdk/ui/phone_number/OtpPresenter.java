package com.telrofen.welcome_sdk.ui.phone_number;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

/** The phone number screen's one-time code presenter. */
public class OtpPresenter {
    public boolean verified;

    public static void onOtpResponse(OtpPresenter presenter, ResponseSuccess response) {
        presenter.verified = response.isSuccess();
    }
}
