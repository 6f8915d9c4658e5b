/*
 * Dialog button handler that cancels the clicked dialog, then asks the shared AppContext to cancel
 * loading.
 */
package app.config.ui;

import android.content.DialogInterface;

import app.controls.AppContext;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        AppContext.getInstance().cancelLoading();
    }
}
