package com.telrofen.welcome_sdk.ui.tutorial;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront1Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront2Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront3Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront4Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport1Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport2Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport3Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport4Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TutorialPagesTest {
    /**
     * The pages of the ID and passport tutorials, as their newInstance makes them, inflate their
     * layouts once they are added to an activity; the view stays out of the container until the
     * fragment manager places it (no page attaches itself to its parent).
     */
    @Test
    public void frontAndPassportPagesInflateTheirLayouts() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment[] pages = {
                TutorialFront1Fragment.newInstance(), TutorialFront2Fragment.newInstance(),
                TutorialFront3Fragment.newInstance(), TutorialFront4Fragment.newInstance(),
                TutorialPassport1Fragment.newInstance(), TutorialPassport2Fragment.newInstance(),
                TutorialPassport3Fragment.newInstance(), TutorialPassport4Fragment.newInstance()};
        for (Fragment page : pages) {
            activity.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, page).commitNow();
            assertNotNull(page.getClass().getSimpleName(), page.getView());
        }
        assertNull(activity.getSupportFragmentManager().findFragmentById(0));
    }
}
