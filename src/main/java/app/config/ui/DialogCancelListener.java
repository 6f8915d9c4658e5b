/*
 * A click listener tied to one AlertDialog; cancel also fires any OnCancelListener set on the
 * dialog.
 */
package app.config.ui;

import android.app.AlertDialog;
import android.view.View;

// Cancels the dialog on click
public final class DialogCancelListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogCancelListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.cancel();
    }
}
