package com.telrofen.welcome_sdk.ui.phone_number;

import static org.junit.Assert.assertEquals;

import android.content.ContextWrapper;

import com.telrofen.welcome_sdk.ui.curp_validation.DispatchValuesClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The one-time code step: submit (its click dispatcher, kind 1) hands the typed code to the host. */
@RunWith(RobolectricTestRunner.class)
public class OtpSubmitTest {

    /** The host screen, as the fragment finds it on attach. */
    static class Host extends ContextWrapper implements OtpFragment.OtpFragmentInterface {
        String submitted;

        Host() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void otp_onSubmit(String otp) {
            submitted = otp;
        }
    }

    @Test
    public void submitHandsTheCompleteCodeToTheHost() {
        Host host = new Host();
        OtpFragment fragment = new OtpFragment();
        fragment.onAttach(host);
        fragment.onOTPComplete("482913");

        new DispatchValuesClickListener(fragment, 1).onClick(null);

        assertEquals("482913", host.submitted);
    }
}
