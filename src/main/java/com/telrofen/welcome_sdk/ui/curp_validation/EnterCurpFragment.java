package com.telrofen.welcome_sdk.ui.curp_validation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telrofen.welcome_sdk.c.EnterCurpFragmentBinding;
import com.telrofen.welcome_sdk.commons.ui.ListenerFragment;

/**
 * The CURP entry step: the user types a CURP and continues with it, or asks to generate one from
 * personal data. The host screen implements EnterCurpFragmentInterface.
 */
public class EnterCurpFragment extends ListenerFragment<EnterCurpFragment.EnterCurpFragmentInterface> {
    private EnterCurpFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = EnterCurpFragmentBinding.inflate(inflater, container);
        binding.btnContinue.setOnClickListener(new DispatchFragmentClickListener(this, 0));
        binding.btnGenerate.setOnClickListener(new DispatchValuesClickListener(this, 0));
        return binding.getRoot();
    }

    /** Continue: the typed CURP goes to the host. */
    public static void onPrimaryViewClicked(EnterCurpFragment fragment, View view) {
        fragment.getListener().enterCurp_onContinue(fragment.binding.editTextCurp.getText().toString().trim());
    }

    /** No CURP at hand: the host opens the generate step. */
    public static void onSecondaryViewClicked(EnterCurpFragment fragment, View view) {
        fragment.getListener().enterCurp_onGenerateCurp();
    }

    public interface EnterCurpFragmentInterface {
        void enterCurp_onContinue(String curp);

        void enterCurp_onGenerateCurp();
    }
}
