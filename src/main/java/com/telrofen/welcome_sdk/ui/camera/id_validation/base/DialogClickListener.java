/*
 * Dialog button listener whose kind picks the action. Kind 0 passes the dialog and the pressed
 * button index to BaseValidationActivity.onDialogButtonClick. Any other kind treats target as an
 * SslErrorHandler.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import webview.SslErrorDialog;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // The target is cast on each click, so a target that does not fit its kind fails
                // only when a button is pressed.
                BaseValidationActivity.onDialogButtonClick((BaseValidationActivity) obj, dialogInterface, i);
                return;
            default:
                // Rejects the pending SSL error.
                int i2 = SslErrorDialog.counter;
                ((SslErrorHandler) obj).cancel();
                return;
        }
    }
}
