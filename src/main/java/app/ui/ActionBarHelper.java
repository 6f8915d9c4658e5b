/*
 * Configures an activity's action bar and keeps any title view in step with it. setActionBarTitle
 * is the entry point. It sets the activity title, then, only when an action bar exists, hands off
 * to setupActionBar and hides the separate title view. Otherwise it writes the title into that
 * view. setupActionBar applies the shared background from ButtonDrawables and tints the system
 * title view white when it can be found.
 */
package app.ui;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import template.StringTable;
import text.Strings2;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

/**
 * Helper for ActionBar operations
 */
public final class ActionBarHelper {

    @TargetApi(11)
    public static void enableActionBarOverlay(Activity activity) {
        // Window features must be requested before the activity's content is set, so this has to
        // be called early in the activity's setup.
        activity.requestWindowFeature(Window.FEATURE_ACTION_BAR);
    }

    @TargetApi(11)
    public static void setupActionBar(Activity activity, String fullTitle, BitmapDrawable icon) {

        // Callers must ensure an action bar exists, since the result is used without a null check;
        // setActionBarTitle checks this before calling.
        final ActionBar actionBar = activity.getActionBar();

        actionBar.setBackgroundDrawable(ButtonDrawables.backgroundColorDrawable);
        actionBar.setTitle(fullTitle);

        // The system title view is found by resource name, type and package, each obtained from
        // ConfigurationProcessor.decodeText, rather than through a compile-time id.
        Resources system = Resources.getSystem();
        int seed = ConfigurationProcessor.seed();
        String identifierName = ConfigurationProcessor.decodeText(64, 1, seed * 2 % seed == 0 ? "" : Strings2.decode(112, 84, ""));
        seed = ConfigurationProcessor.seed();
        String identifierType = ConfigurationProcessor.decodeText(101, 2, seed * 3 % seed == 0 ? "" : CommonUtils.decodeChars(30, 98, ""));
        seed = ConfigurationProcessor.seed();
        int titleId = system.getIdentifier(identifierName, identifierType, ConfigurationProcessor.decodeText(96, 3, seed * 4 % seed != 0 ? StringTable.decodeChars(79, "") : ""));
        TextView actionBarTitle = activity.findViewById(titleId);

        // getIdentifier returns 0 when no such resource exists, and the lookup may then find no
        // view, so the white colour is applied only when a view is found.
        if (actionBarTitle != null) {
            actionBarTitle.setTextColor(0xFFFFFFFF);
        }


        actionBar.setDisplayHomeAsUpEnabled(false);

        // Without an icon the whole home area is hidden rather than left empty.
        if (icon != null) {
            actionBar.setIcon(icon);
        } else {
            actionBar.setDisplayShowHomeEnabled(false);
        }
    }

    public static void setActionBarTitle(Activity activity, TextView titleView, String title, String subtitle, BitmapDrawable image) {

        // A null subtitle counts as empty and the subtitle is put in front with no separator:
        // subtitle "A" and title "B" give "AB", null and "B" give "B".
        final String fullTitle = (subtitle == null ? "" : subtitle) + title;


        activity.setTitle(fullTitle);

        if (activity.getActionBar() != null) {
            // The action bar receives only the title, while the activity title set above holds the
            // combined text.
            setupActionBar(activity, title, image);
            if (titleView != null) {
                titleView.setVisibility(View.GONE);
            }
        } else if (titleView != null) {
            titleView.setText(title);
        }
    }
}
