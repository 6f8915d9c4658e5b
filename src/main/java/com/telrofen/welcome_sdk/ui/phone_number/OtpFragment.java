package com.telrofen.welcome_sdk.ui.phone_number;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telrofen.welcome_sdk.c.OtpFragmentBinding;
import com.telrofen.welcome_sdk.commons.ui.ListenerFragment;
import com.telrofen.welcome_sdk.commons.ui.otp.OTPListener;
import com.telrofen.welcome_sdk.ui.curp_validation.DispatchValuesClickListener;

/**
 * The one-time code step of the phone number screen: the code typed into the OTP field is kept
 * once complete, and submit hands it to the host screen (OtpFragmentInterface).
 */
public class OtpFragment extends ListenerFragment<OtpFragment.OtpFragmentInterface> implements OTPListener {
    private OtpFragmentBinding binding;
    String otp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = OtpFragmentBinding.inflate(inflater, container);
        binding.otpInput.setOtpListener(this);
        binding.btnSubmit.setOnClickListener(new DispatchValuesClickListener(this, 1));
        return binding.getRoot();
    }

    @Override
    public void onInteractionListener() {
    }

    @Override
    public void onOTPComplete(String otp) {
        this.otp = otp;
    }

    /** Submit: the complete code goes to the host; an incomplete one is not sent. */
    public static void onViewClicked(OtpFragment fragment, View view) {
        if (fragment.otp != null) {
            fragment.getListener().otp_onSubmit(fragment.otp);
        }
    }

    public interface OtpFragmentInterface {
        void otp_onSubmit(String otp);
    }
}
