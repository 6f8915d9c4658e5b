/*
 * Third front-side tutorial page with a fixed layout, whose static counters are stepped modulo
 * 128. newInstance picks its path by the parity of sequence + 119, and onCreateView rewrites
 * sequence, which sets that parity for the next newInstance call.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.telrofen.welcome_sdk.R;

public class TutorialFront3Fragment extends Fragment {
    private static int sequence = 1;
    private static int lastSequence;

    public static TutorialFront3Fragment newInstance() {
        TutorialFront3Fragment fragment = new TutorialFront3Fragment();
        int sequence2 = sequence;
        lastSequence = (sequence2 + 119) % 128;
        // With the initial sequence 1, the sum 120 is even, so case 4 returns the fragment.
        switch ((sequence2 + 119) % 2 != 0 ? '_' : 4) {
            case 4:
                return fragment;
            default:
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
        }
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Empty extras leave ViewModel factories without the fragment's default creation extras.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater v, ViewGroup parent, Bundle savedInstanceState) {
        // From sequence 1, lastSequence becomes 94, next is 149 and sequence becomes 21; a later
        // newInstance sees 21 + 119 = 140, which is again even.
        lastSequence = (sequence + 93) % 128;
        View view = v.inflate(R.layout.onboard_sdk_fragment_tutorial_front_3, parent, false);
        int next = lastSequence + 55;
        sequence = next % 128;
        int parity = next % 2;
        return view;
    }
}
