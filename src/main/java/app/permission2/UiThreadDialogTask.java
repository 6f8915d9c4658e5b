/*
 * Runs a PermissionDialogRunnable for the permission helper on the UI thread of the activity
 * wrapped by the context holder's secondary context. A failed cast or a missing context is logged.
 */
package app.permission2;

import android.app.Activity;
import android.content.MutableContextWrapper;

import app.context2.ContextHolder;

public final class UiThreadDialogTask extends Task2 {
    
    @Override
    public final void run() {
        PermissionHelper helper = PermissionHelper.getInstance();
        helper.getClass();
        Runnable permissionDialogRunnable = new PermissionDialogRunnable(helper);
        try {
            ((Activity) ((MutableContextWrapper) ContextHolder.getInstance().secondary).getBaseContext()).runOnUiThread(permissionDialogRunnable);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
}
