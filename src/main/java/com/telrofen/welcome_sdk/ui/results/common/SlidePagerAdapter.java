package com.telrofen.welcome_sdk.ui.results.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.data.remote.beans.OnboardingResults;
import com.telrofen.welcome_sdk.ui.results.fragments.FacialRecognitionResultsFragment;
import com.telrofen.welcome_sdk.ui.results.fragments.GovernmentValidationResultsFragment;
import com.telrofen.welcome_sdk.ui.results.fragments.IdVerificationResultsFragment;
import com.telrofen.welcome_sdk.ui.results.fragments.LivenessCheckResultsFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The results screen's tabs: one page for each check the results hold (ID verification, liveness,
 * facial recognition, government validation), in that order.
 */
public class SlidePagerAdapter extends FragmentStatePagerAdapter implements PageIconProvider {
    private final List<Fragment> pages = new ArrayList<>();
    private final List<Integer> icons = new ArrayList<>();

    public SlidePagerAdapter(OnboardingResults results, File frontFile, File avatarFile, File croppedFrontFile,
                             File croppedBackFile, FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        if (results.getIdVerification() != null) {
            add(IdVerificationResultsFragment.newInstance(croppedFrontFile, croppedBackFile, results.getIdVerification()),
                    R.drawable.onboard_sdk_placeholder_id_front);
        }
        if (results.getLiveness() != null) {
            add(LivenessCheckResultsFragment.newInstance(results.getLiveness()), R.drawable.onboard_sdk_placeholder_face);
        }
        if (results.getFacialRecognition() != null) {
            add(FacialRecognitionResultsFragment.newInstance(avatarFile, frontFile, results.getFacialRecognition()),
                    R.drawable.onboard_sdk_placeholder_face);
        }
        if (results.getGovernmentValidation() != null) {
            add(GovernmentValidationResultsFragment.newInstance(avatarFile, frontFile, results.getGovernmentValidation()),
                    R.drawable.onboard_sdk_placeholder_id_back);
        }
    }

    private void add(Fragment page, int icon) {
        pages.add(page);
        icons.add(icon);
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public int getPageIcon(int position) {
        return icons.get(position);
    }
}
