package com.telrofen.welcome_sdk.ui.intro;

import android.view.View;

import com.telrofen.welcome_sdk.ui.BaseActivity;

/** The SDK's intro screen: a list of checkable items. */
public class IntroActivity extends BaseActivity {
    public int lastPosition = -1;

    /** A click toggles the item's checked (activated) state. */
    public static void updateItemState(IntroActivity activity, View item, int position) {
        item.setActivated(!item.isActivated());
        activity.lastPosition = position;
    }
}
