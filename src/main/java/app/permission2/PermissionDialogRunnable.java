package app.permission2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.MutableContextWrapper;

import app.context2.ContextHolder;

/** Shows the helper's progress dialog while a capture is saved. */
public final class PermissionDialogRunnable implements Runnable {
    public final PermissionHelper helper;

    public PermissionDialogRunnable(PermissionHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        Activity activity = (Activity) ((MutableContextWrapper) ContextHolder.getInstance().secondary).getBaseContext();
        helper.dialog = ProgressDialog.show(activity, null, "Processing media");
    }
}
