package com.telrofen.welcome_sdk.ui.curp_validation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telrofen.welcome_sdk.c.ConfirmCurpFragmentBinding;
import com.telrofen.welcome_sdk.commons.ui.ListenerFragment;

/**
 * The CURP confirmation step: the user checks the CURP shown (and may correct it) and confirms it.
 * The host screen implements ConfirmCurpFragmentInterface.
 */
public class ConfirmCurpFragment extends ListenerFragment<ConfirmCurpFragment.ConfirmCurpFragmentInterface> {
    private ConfirmCurpFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ConfirmCurpFragmentBinding.inflate(inflater, container);
        binding.btnContinue.setOnClickListener(new DispatchClickListener(this, 0));
        return binding.getRoot();
    }

    /** Confirm: the CURP in the field goes to the host. */
    public static void onConfirmButtonClicked(ConfirmCurpFragment fragment, View view) {
        fragment.getListener().confirmCurp_onConfirm(fragment.binding.editTextCurp.getText().toString().trim());
    }

    public interface ConfirmCurpFragmentInterface {
        void confirmCurp_onConfirm(String curp);
    }
}
