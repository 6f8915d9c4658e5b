/*
 * Fourth front-side tutorial page. newInstance sets sequence from lastSequence, and onCreateView
 * uses that sequence to choose between two inflate calls, so the two static counters link the
 * factory to view creation.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.telrofen.welcome_sdk.R;

public class TutorialFront4Fragment extends Fragment {
    private static int lastSequence = 1;
    private static int sequence;

    public static TutorialFront4Fragment newInstance() {
        TutorialFront4Fragment fragment = new TutorialFront4Fragment();
        sequence = (lastSequence + 81) % 128;
        // From lastSequence 1 the sum 82 is even, which gives '"', so the default case returns the
        // fragment.
        switch ((lastSequence + 81) % 2 != 0 ? '7' : '"') {
            case '7':
                try {
                    ((Object) null).equals(null);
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
        lastSequence = (sequence + 5) % 128;
        // The parity of sequence + 5 picks the inflate call. After newInstance leaves sequence at
        // 82 the sum is 87, which is odd, so the layout is inflated without attaching to parent.
        if ((sequence + 5) % 2 == 0) {
            return v.inflate(R.layout.onboard_sdk_fragment_tutorial_front_4, parent, true);
        }
        return v.inflate(R.layout.onboard_sdk_fragment_tutorial_front_4, parent, false);
    }
}
