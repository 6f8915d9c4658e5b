/*
 * Shows the results of a liveness check: newInstance stores a LivenessCheckResults bean on a new
 * fragment, and onCreateView inflates the layout, binds the four widgets with ButterKnife and
 * fills them from that bean. Without a bean the inflated layout is returned unfilled. Both
 * branches of onCreateView inflate, bind and fill in the same way, so the static counters decide
 * only which branch runs, not what the user sees.
 */
package com.telrofen.welcome_sdk.ui.results.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.R2;
import com.telrofen.welcome_sdk.data.remote.beans.LivenessCheckResults;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewBold;

import androidx.core.content.ContextCompat;

public class LivenessCheckResultsFragment extends Fragment {


    /**
     * Static, so shared by every instance; stateBase stays 0 in this class, so each update writes
     * a fixed value, such as (0 + 3) % 128 = 3 in newInstance.
     */
    private static int stateBase = 0;
    private static int lastState = 1;
    /**
     * Filled by the binding class during ButterKnife.bind and set back to null by its unbind, so
     * these widgets are usable only between those calls.
     */
    @BindView(R2.id.ivOverallStatus)
    ImageView ivOverallStatus;

    @BindView(R2.id.tvOverallStatus)
    TextView tvOverallStatus;

    @BindView(R2.id.pvLivenessScore)
    PropertyViewBold pvLivenessScore;

    @BindView(R2.id.pvPhotoQuality)
    PropertyViewBold pvPhotoQuality;

    /**
     * Set only by newInstance and not saved in the arguments Bundle, so an instance made through
     * the no-arg constructor has it null and shows an unfilled layout.
     */
    private LivenessCheckResults data;

    /**
     * Use this instead of the constructor so the bean is attached before onCreateView reads it.
     */
    public static LivenessCheckResultsFragment newInstance(LivenessCheckResults data) {
        LivenessCheckResultsFragment fragment = new LivenessCheckResultsFragment();
        fragment.data = data;
        lastState = (stateBase + 3) % 128;
        int i = lastState;
        return fragment;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Gives view-model factories that ask this fragment for defaults no extras at all.
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Public and without arguments so the fragment framework can instantiate the class itself.
     */
    public LivenessCheckResultsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        lastState = (stateBase + 5) % 128;
        // With stateBase at 0, lastState is 5, which is odd, so this branch is the one taken; the
        // branch below repeats the same steps.
        if ((lastState % 2 == 0 ? 'Z' : ',') == ',') {
            View view = inflater.inflate(R.layout.onboard_sdk_results_fragment_liveness_check, container, false);
            // Must run before the widgets are touched, since the fields stay null until the
            // binding class assigns them.
            ButterKnife.bind(this, view);
            // Without a bean nothing is filled; both returns hand back the same view.
            if ((this.data == null ? 'Q' : '*') != '*') {
                int counter = stateBase + 83;
                lastState = counter % 128;
                if (counter % 2 == 0) {
                    return view;
                }
                return view;
            }
            this.ivOverallStatus.setImageResource(this.data.getOverallStatusIconResId());
            // The bean supplies a colour resource id, which is resolved against the view's context
            // into an actual colour.
            this.tvOverallStatus.setTextColor(ContextCompat.getColor(view.getContext(), this.data.getOverallStatusColorResId()));
            this.tvOverallStatus.setText(this.data.getOverallScore());
            this.pvLivenessScore.setValue(this.data.getLivenessScore());
            this.pvPhotoQuality.setValue(this.data.getPhotoQuality());
            int counter = stateBase + 111;
            lastState = counter % 128;
            int finalCounter = stateBase + 83;
            lastState = finalCounter % 128;
            if ((counter % 2 != 0 ? '!' : 'V') != '!') {
                return view;
            }
            return view;
        }
        // Same inflate, bind and fill sequence as the branch above, kept in step with it.
        View view = inflater.inflate(R.layout.onboard_sdk_results_fragment_liveness_check, container, false);
        ButterKnife.bind(this, view);
        if ((this.data == null ? '3' : '\b') != '\b') {
            int counter = stateBase + 83;
            lastState = counter % 128;
            if (counter % 2 != 0) {
                return view;
            }
            return view;
        }
        this.ivOverallStatus.setImageResource(this.data.getOverallStatusIconResId());
        this.tvOverallStatus.setTextColor(ContextCompat.getColor(view.getContext(), this.data.getOverallStatusColorResId()));
        this.tvOverallStatus.setText(this.data.getOverallScore());
        this.pvLivenessScore.setValue(this.data.getLivenessScore());
        this.pvPhotoQuality.setValue(this.data.getPhotoQuality());
        int counter = stateBase + 111;
        lastState = counter % 128;
        int finalCounter = stateBase + 83;
        lastState = finalCounter % 128;
        if (counter % 2 == 0) {
            return view;
        }
        return view;
    }
}
