/*
 * Supplies a four-page ViewPager with the passport tutorial fragments, mapping positions 0 to 3 to
 * a fresh fragment of the matching class. getCount and getItem step static counters modulo 128;
 * every instance shares these counters, and their parity selects which path runs.
 */
package com.telrofen.welcome_sdk.ui.tutorial.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;

import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport1Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport2Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport3Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport4Fragment;

public class TutorialPassportAdapter extends FragmentPagerAdapter {
    private static int sequence = 0;
    private static int lastSequence = 1;

    public TutorialPassportAdapter(FragmentManager fm) {
        super(fm, 1);
    }

    @Override
    public int getCount() {
        int i = sequence;
        lastSequence = (i + 17) % 128;
        int lastSequence2 = (i + 17) % 2;
        sequence = (lastSequence + 107) % 128;
        int lastSequence3 = lastSequence + 107;
        if (lastSequence3 % 2 != 0) {
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        // 0x100 - 252 is 4.
        return 0x100 - 252;
    }

    @Override
    public Fragment getItem(int i) {
        int start = sequence;
        lastSequence = (start + 81) % 128;
        int next = (start + 81) % 2;
        // Positions are tested one at a time, and only position 2 goes on to update sequence
        // before returning.
        if (i == 0) {
            return TutorialPassport1Fragment.newInstance();
        }
        if (i == 1) {
            return TutorialPassport2Fragment.newInstance();
        }
        if (i != 2) {
            if (i != 3) {
                return null;
            }
            return TutorialPassport4Fragment.newInstance();
        }
        TutorialPassport3Fragment newInstance = TutorialPassport3Fragment.newInstance();
        // Following on from getCount, start 124 gives lastSequence (124 + 81) % 128 = 77. Then
        // check 130 sets sequence to 2, and because 130 is even the fragment is returned.
        int check = lastSequence + 53;
        sequence = check % 128;
        if (check % 2 != 0) {
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        return newInstance;
    }
}
