/*
 * Second passport tutorial page with a fixed layout. Both methods step sequence from lastSequence
 * modulo 128, and the parity of the sum selects the path each one takes.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.telrofen.welcome_sdk.R;

public class TutorialPassport2Fragment extends Fragment {

    private static int lastSequence;
    private static int sequence = 1;

    public static TutorialPassport2Fragment newInstance() {
        TutorialPassport2Fragment fragment = new TutorialPassport2Fragment();
        sequence = (lastSequence + 53) % 128;
        // From lastSequence 0 the sum 53 is odd, which gives 22, so the default case returns the
        // fragment.
        switch ((lastSequence + 53) % 2 == 0 ? '+' : 22) {
            case '+':
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            default:
                return fragment;
        }
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Empty extras leave ViewModel factories without the fragment's default creation extras.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater v, ViewGroup parent, Bundle savedInstanceState) {
        sequence = (lastSequence + 21) % 128;
        // From lastSequence 0 the sum 21 is odd, which gives '%'; that breaks out to the
        // unattached inflate below, while 'L' would take the default case with attachToRoot true.
        switch ((lastSequence + 21) % 2 == 0 ? 'L' : '%') {
            case '%':
                break;
            default:
                return v.inflate(R.layout.onboard_sdk_fragment_tutorial_passport_2, parent, true);
        }
        return v.inflate(R.layout.onboard_sdk_fragment_tutorial_passport_2, parent, false);
    }
}
