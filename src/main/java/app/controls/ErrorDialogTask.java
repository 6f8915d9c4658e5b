/*
 * Runnable that either shows a message dialog built on the current activity or, in the other
 * branch, loads a configuration with no session and then disposes the AppContext.
 */
package app.controls;

import android.app.AlertDialog;

import androidx.biometric.r0_2;

import butterknife.ButterKnife$1;

import unnamed.StringDecoder;

public final class ErrorDialogTask implements Runnable {
    public final boolean showDialog;

    public ErrorDialogTask() {
        this.showDialog = true;
    }

    @Override
    public final void run() {
        if (showDialog) {
            // Building the dialog needs a live activity from AppContext.instance(). If activity()
            // is null here, the builder cannot be created for display.
            AlertDialog.Builder builder = new AlertDialog.Builder(AppContext.instance().activity());
            int seed = StringDecoder.nextSeed();
            String message = StringDecoder.decode(2, seed * 4 % seed == 0 ? "" : ButterKnife$1.b(36, ""));
            // The decoded text passes through versionChecker's localization before it is shown.
            builder.setMessage(AppContext.versionChecker.getLocalizedMessage(message));
            // Back presses and taps outside do not dismiss the dialog, so the positive button with
            // its DialogCancelListener is the way to close it.
            builder.setCancelable(false);
            int seed1 = StringDecoder.nextSeed();
            builder.setPositiveButton(StringDecoder.decode(4, seed1 * 3 % seed1 != 0 ? r0_2.A(5, 60, "") : ""), new DialogCancelListener());
            builder.create().show();
        }
        else {
            AppContext context = AppContext.instance();
            int seed = StringDecoder.nextSeed();
            context.loadConfiguration(StringDecoder.decode(5, seed * 5 % seed == 0 ? "" : r0_2.A(92, 60, "")), null);
            // dispose() is called only after loadConfiguration returns. A null session is passed,
            // so no session receives the load.
            AppContext.instance().dispose();
        }
    }
}
