package com.telrofen.welcome_sdk.ui.user_consent;

import static org.junit.Assert.assertTrue;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The consent request's answer reaches the screen's listener. */
@RunWith(RobolectricTestRunner.class)
public class UserConsentPresenterTest {

    @Test
    public void unsuccessfulAnswerIsReportedAsError() {
        Throwable[] error = new Throwable[1];
        UserConsentPresenter.notifySuccess(new IncodeWelcome.AddDataListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(Throwable e) {
                error[0] = e;
            }
        }, new ResponseSuccess(false));

        assertTrue(error[0] != null);
    }
}
