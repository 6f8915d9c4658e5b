/*
 * Third passport tutorial page, inflating a fixed layout with no arguments or bindings. Both
 * methods step static counters modulo 128, and every instance shares these counters, but they
 * never change the results.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.telrofen.welcome_sdk.R;

public class TutorialPassport3Fragment extends Fragment {

    private static int lastSequence;
    private static int sequence = 1;

    public static TutorialPassport3Fragment newInstance() {
        TutorialPassport3Fragment fragment = new TutorialPassport3Fragment();
        int sequence2 = sequence;
        // From sequence 1, lastSequence becomes 120; the parity computed next is not read.
        lastSequence = (sequence2 + 119) % 128;
        int lastSequence2 = (sequence2 + 119) % 2;
        return fragment;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater v, ViewGroup parent, Bundle savedInstanceState) {
        // From sequence 1, lastSequence becomes 118 and sequence then becomes (118 + 117) % 128 =
        // 107.
        lastSequence = (sequence + 117) % 128;
        int lastSequence2 = (sequence + 117) % 2;
        View view = v.inflate(R.layout.onboard_sdk_fragment_tutorial_passport_3, parent, false);
        int sequence2 = lastSequence;
        sequence = (sequence2 + 117) % 128;
        int lastSequence3 = (sequence2 + 117) % 2;
        return view;
    }
}
