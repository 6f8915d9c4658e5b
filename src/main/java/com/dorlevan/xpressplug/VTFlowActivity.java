/*
 * Flow entry activity. When its intent carries a particular string extra, it marks the shared
 * AppContext as externally launched, resets the session and stores the extra as launchExtra. In
 * every case it then registers itself with AppContext, sets mode 2 and installs a new
 * SimpleListener.
 */
package com.dorlevan.xpressplug;

import android.content.Intent;
import android.os.Bundle;

import androidx.biometric.r0_2;

import base.FlowBaseActivity;
import app.controls.AppContext;
import template.StringTable;

public class VTFlowActivity extends FlowBaseActivity {

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        int seed = StringTable.seed();
        final String stringExtra = intent.getStringExtra(StringTable.decode(2,
                seed * 3 % seed != 0 ? r0_2.A(17, 103, "") : ""));
        if (stringExtra != null) {
            AppContext.getInstance().externalLaunch = true;
            // The session is reset before launchExtra is set and before this activity is
            // registered.
            AppContext.getInstance().resetSession(false, false, null);
            launchExtra = stringExtra;
        }
        AppContext.getInstance().setActivity(this);
        AppContext.getInstance().setMode(2);
        AppContext appContext = AppContext.getInstance();
        // SimpleListener is an inner class, so it is created through the same AppContext instance
        // it is registered on.
        appContext.setListener(appContext.new SimpleListener());
    }

}
