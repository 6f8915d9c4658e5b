/*
 * Second front-side tutorial page, showing a fixed layout with no arguments, bindings or view
 * logic; newInstance and onCreateView step its static counters, but the counters never change what
 * either method returns.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.telrofen.welcome_sdk.R;

public class TutorialFront2Fragment extends Fragment {
    private static int sequence;
    private static int lastSequence = 1;

    public static TutorialFront2Fragment newInstance() {
        TutorialFront2Fragment fragment = new TutorialFront2Fragment();
        int sequence2 = sequence;
        lastSequence = (sequence2 + 43) % 128;
        int lastSequence2 = (sequence2 + 43) % 2;
        return fragment;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Empty extras leave ViewModel factories without the fragment's default creation extras.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater v, ViewGroup parent, Bundle savedInstanceState) {
        int i = sequence;
        lastSequence = (i + 15) % 128;
        int lastSequence2 = (i + 15) % 2;
        // The layout is inflated unattached, and the FragmentManager places the returned view in
        // parent.
        View view = v.inflate(R.layout.onboard_sdk_fragment_tutorial_front_2, parent, false);
        lastSequence = (sequence + 63) % 128;
        int lastSequence3 = (sequence + 63) % 2;
        return view;
    }
}
