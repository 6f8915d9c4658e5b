/*
 * Supplies a four-page ViewPager with the front-side tutorial fragments and creates a new fragment
 * for each position on request. The constructor passes behavior 1, resume only the current
 * fragment, to FragmentPagerAdapter. Two static counters are rewritten modulo 128 on every
 * getCount and getItem call, and all instances share them.
 */
package com.telrofen.welcome_sdk.ui.tutorial.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;

import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront1Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront2Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront3Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront4Fragment;

public class TutorialFrontAdapter extends FragmentPagerAdapter {

    private static int sequence = 1;
    private static int lastSequence;


    public TutorialFrontAdapter(FragmentManager fm) {
        super(fm, 1);
    }

    @Override
    public int getCount() {
        // Starting from lastSequence 0, sequence becomes 77 and then 87; neither value affects the
        // returned count.
        int i2 = lastSequence;
        sequence = ((i2 + 77) % 128);
        int i = (i2 + 77) % 2;
        sequence = ((i2 + 87) % 128);
        int i3 = (i2 + 87) % 2;
        // 0x5 - 1 is 4, matching the positions 0 to 3 handled in getItem.
        return 0x5 - 1;
    }

    @Override
    public Fragment getItem(int i) {
        int i2 = sequence;
        lastSequence = (i2 + 123) % 128;
        // The parity of sequence + 123 picks a branch. After a first getCount leaves sequence at
        // 87, the sum 210 is even, lastSequence becomes 82, and case 10 falls through to the
        // position switch.
        switch ((i2 + 123) % 2 == 0 ? 10 : 50) {
            case 50:
                try {
                    int i3 = 66 / 0;
                } catch (Throwable th) {
                    throw th;
                }
                break;
            case 10:
                break;
        }
        switch (i) {
            case 0:
                return TutorialFront1Fragment.newInstance();
            case 1:
                return TutorialFront2Fragment.newInstance();
            case 2:
                return TutorialFront3Fragment.newInstance();
            case 3:
                return TutorialFront4Fragment.newInstance();
            // Positions outside 0 to 3 return null; getCount keeps the pager from asking for them.
            default:
                lastSequence = ((i2 + 23) % 128);
                int i3 = (i2 + 23) % 2;
                return null;
        }
    }
}
