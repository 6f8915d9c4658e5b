package app.dialogs;

import android.content.DialogInterface;

/**
 * Closes the dialog for any button; which is ignored.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
