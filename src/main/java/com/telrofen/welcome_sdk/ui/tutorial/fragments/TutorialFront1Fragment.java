/*
 * First front-side tutorial page: it inflates its layout, runs ButterKnife binding on it, and
 * takes no arguments. newInstance and onCreateView both step static counters modulo 128, and every
 * instance shares these counters.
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

public class TutorialFront1Fragment extends Fragment {

    private static int sequence;
    private static int lastSequence = 1;


    public static TutorialFront1Fragment newInstance() {
        TutorialFront1Fragment fragment = new TutorialFront1Fragment();
        lastSequence = (sequence + 5) % 128;
        // '!' is char 33, so it selects case 33. With sequence at 0 the sum 5 is odd, so case 5 is
        // taken and the fragment is returned.
        switch ((sequence + 5) % 2 == 0 ? '!' : 5) {
            case 5:
                return fragment;
            case 33:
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
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater v, ViewGroup parent, Bundle savedInstanceState) {
        lastSequence = (sequence + 63) % 128;
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself.
        View view = v.inflate(R.layout.onboard_sdk_fragment_tutorial_front_1, parent, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
