/*
 * Handles the dialog's negative button by clearing the owner's input field, closing the dialog and
 * marking the owner as cancelled.
 */
package dialog;

import android.content.DialogInterface;

/**
 * Listener for cancel button click.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final FilePickerView owner;

    public CancelClickListener(FilePickerView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        owner.input.setText("");
        dialogInterface.cancel();
        dialogInterface.dismiss();
        owner.cancelled = true;
    }
}
