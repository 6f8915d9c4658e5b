/*
 * Fourth passport tutorial page, inflating a fixed layout unattached. newInstance sets
 * lastSequence, and onCreateView reads it to rewrite sequence twice; neither value changes what
 * the methods return.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.telrofen.welcome_sdk.R;

public class TutorialPassport4Fragment extends Fragment {
    private static int sequence = 1;
    private static int lastSequence;

    public static TutorialPassport4Fragment newInstance() {
        TutorialPassport4Fragment fragment = new TutorialPassport4Fragment();
        int sequence2 = sequence;
        // From sequence 1, lastSequence becomes 16.
        lastSequence = (sequence2 + 15) % 128;
        int sequence3 = (sequence2 + 15) % 2;
        return fragment;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater v, ViewGroup parent, Bundle savedInstanceState) {
        // With lastSequence 16, sequence is set to 103 and then overwritten with (16 + 125) % 128
        // = 13.
        sequence = (lastSequence + 87) % 128;
        int lastSequence2 = (lastSequence + 87) % 2;
        View view = v.inflate(R.layout.onboard_sdk_fragment_tutorial_passport_4, parent, false);
        int sequence2 = lastSequence;
        sequence = (sequence2 + 125) % 128;
        int lastSequence3 = (sequence2 + 125) % 2;
        return view;
    }
}
