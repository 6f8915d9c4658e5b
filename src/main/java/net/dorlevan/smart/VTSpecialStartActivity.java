/*
 * Runs as a pass-through launch screen. It marks the shared AppContext as started by a
 * notification and passes its own intent to a DeepLinkHandler. It then opens a class in the app's
 * base package with an action and CLEAR_TOP, and finishes itself.
 */
package net.dorlevan.smart;

import app.deeplink.DeepLinkHandler;

import strings.Strings2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import app.controls.AppContext;

public class VTSpecialStartActivity extends Activity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // Set before the deep link is handled, so the flag is already in place in the singleton
        // for anything that runs after this line.
        AppContext.getInstance().startedByNotification = true;
		new DeepLinkHandler().handleIntent(this);

		try {
			int classSeed;
			// The class name is the base package followed by the text r0_2.A returns. If that
			// class is not found, nothing is started but finish still runs.
			Intent intent = new Intent(this, Class.forName(AppContext.getInstance().getBasePackage() + r0_2.A(123, 2, (classSeed = r0_2.z()) * 4 % classSeed != 0 ? o_2.B(65, 6, "") : "")));
			int actionSeed = r0_2.z();
			intent.setAction(r0_2.A(41, 4, actionSeed * 2 % actionSeed == 0 ? "" : Strings2.decode(38, 67, "")));
			// An instance of the target already in the task is brought forward and the activities
			// above it are closed.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
		catch(ClassNotFoundException e) { }
		finish();
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
	}

	@Override
	public final void onPause() {
		super.onPause();
	}

	@Override
	public final void onResume() {
		super.onResume();
		// A fresh handler receives the current intent on every resume as well as on create.
		new DeepLinkHandler().handleIntent(this);
	}
	
}
