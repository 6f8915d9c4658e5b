/*
 * Runs the teardown that follows the loader's root layout pass: it detaches itself, dismisses and
 * drops any progress dialog, refreshes the shared focus manager, marks the loader as loading, and
 * clears and interrupts any loader thread.
 */
package app.config.ui;

import accessibility3.FocusManager;
import android.app.Dialog;
import android.view.ViewTreeObserver;
import app.core.ConfigurationProcessor;
import app.template.StringTable;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ConfigLayoutLoader controller;

    public LayoutListener(ConfigLayoutLoader controller) {
        this.controller = controller;
    }

    @Override
    public void onGlobalLayout() {
        ConfigLayoutLoader loader = this.controller;
        // Removing itself first keeps later layout passes from running this teardown again.
        loader.rootLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        int seed = StringTable.getSeed();
        StringTable.decode(2, seed * 2 % seed != 0 ? StringTable.decode(81, "") : "");
        int seed2 = StringTable.getSeed();
        StringTable.decode(4, seed2 * 3 % seed2 != 0 ? ConfigurationProcessor.decodeText(68, 107, "") : "");

        Dialog progressDialog = loader.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Clearing the field lets any later pass skip the dismiss.
            loader.progressDialog = null;
        }

        FocusManager focusManager = FocusManager.holder.get();
        focusManager.refresh();
        loader.loading = true;

        Thread t = loader.loaderThread;
        if (t != null) {
            // The field is cleared before the interrupt, so the loader no longer holds a thread
            // that has been told to stop.
            loader.loaderThread = null;
            t.interrupt();
        }
    }
}
