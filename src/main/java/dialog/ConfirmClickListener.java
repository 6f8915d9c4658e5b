/*
 * Confirms the owner's dialog only when the input field holds non-empty text, then copies that
 * text to the owner and starts its permission check and file load.
 */
package dialog;

import android.view.View;

/**
 * Listener for confirm button click.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final FilePickerView owner;

    public ConfirmClickListener(FilePickerView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Set first so the owner reads as cancelled unless the text passes; with a null field or
        // empty text the dialog stays open.
        owner.cancelled = true;
        if (null != owner.input) {
            owner.text = owner.input.getText().toString();
            if (null != owner.text && !owner.text.isEmpty()) {
                owner.dialog.cancel();
                owner.dialog.dismiss();
                owner.cancelled = false;
                owner.checkStoragePermission();
            }
        }
    }
}
