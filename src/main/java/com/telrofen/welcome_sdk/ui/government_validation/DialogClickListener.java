/*
 * Routes a dialog button click by an integer kind to one of two actions on the stored target; the
 * caller must pair each kind with a target of the matching type, or the cast in onClick throws
 * ClassCastException.
 */
package com.telrofen.welcome_sdk.ui.government_validation;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import web.HtmlAreaWebClient;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        Object target = this.target;
        // Only kind 0 reaches the activity; any other value, such as 1 or -1, is treated as an SSL
        // error prompt and calls proceed.
        switch (kind) {
            case 0:
                GovernmentValidationActivity.onDialogButtonClick((GovernmentValidationActivity) target, dialogInterface, i);
                return;
            default:
                SslErrorHandler sslErrorHandler = (SslErrorHandler) target;
                // static read that makes sure the web client class is initialized
                int counter = HtmlAreaWebClient.counter;
                sslErrorHandler.proceed();
                return;
        }
    }
}
