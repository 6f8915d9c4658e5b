package app.dialogs;

import android.content.DialogInterface;

import app.controls.AppContext;

/**
 * Calls confirm on the AppContext instance; the dialog is not dismissed here.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AppContext.getInstance().confirm();
    }
}
