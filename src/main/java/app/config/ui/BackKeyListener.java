/*
 * Sends a dialog's back key to the host activity: when the BACK key is released, it calls
 * onBackPressed on the LinkRouter's activity, cast to VTCommonActivity.
 */
package app.config.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

import net.dorlevan.VTCommonActivity;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final LinkRouter host;

    public BackKeyListener(LinkRouter host) {
        this.host = host;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            Activity activity = host.activity;
            if (activity != null) {
                ((VTCommonActivity) activity).onBackPressed();
            }
        }
        // Returning false leaves the event unconsumed, so the dialog's own key handling still
        // runs.
        return false;
    }
}
