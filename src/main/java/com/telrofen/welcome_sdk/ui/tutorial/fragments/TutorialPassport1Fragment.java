/*
 * First passport tutorial page: it inflates its layout and runs ButterKnife binding against it,
 * reading no arguments. Both methods step static counters modulo 128, and every instance shares
 * these counters, but they never change what the methods return.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import butterknife.ButterKnife;

import com.telrofen.welcome_sdk.R;

public class TutorialPassport1Fragment extends Fragment {
    private static int lastSequence;
    private static int sequence = 1;

    public static TutorialPassport1Fragment newInstance() {
        TutorialPassport1Fragment fragment = new TutorialPassport1Fragment();
        int sequence2 = sequence;
        lastSequence = (sequence2 + 33) % 128;
        // Both outcomes of this switch continue to the return. With sequence 1, the sum 34 gives 0
        // and lastSequence becomes 34.
        switch ((sequence2 + 33) % 2) {
            case 0:
                break;
        }
        return fragment;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater v, ViewGroup parent, Bundle savedInstanceState) {
        int i = sequence;
        lastSequence = (i + 73) % 128;
        int lastSequence2 = (i + 73) % 2;
        View view = v.inflate(R.layout.onboard_sdk_fragment_tutorial_passport_1, parent, false);
        // Binding comes after inflation because ButterKnife looks up views inside the view tree it
        // is given.
        ButterKnife.bind(this, view);
        int sequence2 = sequence;
        lastSequence = (sequence2 + 103) % 128;
        int lastSequence3 = (sequence2 + 103) % 2;
        return view;
    }
}
