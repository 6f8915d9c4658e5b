/*
 * Handles a dialog button click by dispatching on an integer kind set at construction: kind 0 goes
 * to GovernmentValidationActivity's static handler, kind 1 to PrepareLibsActivity.handleCancel,
 * kind 2 calls finish on the a_5 field of the b_2 target, and any other kind cancels an
 * SslErrorHandler. The target must have the type its kind expects, or the cast throws
 * ClassCastException.
 */
package com.telrofen.welcome_sdk.ui.government_validation;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import com.telrofen.welcome_sdk.ui.prepare_libs.PrepareLibsActivity;

import web.HtmlAreaWebClient;

public final class MultiDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiDialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                GovernmentValidationActivity.onDialogButtonClick((GovernmentValidationActivity) target, dialogInterface, i);
                return;
            case 1:
                PrepareLibsActivity.handleCancel((PrepareLibsActivity) target, dialogInterface, i);
                return;
            case 2:
                com.journeyapps.barcodescanner.b_2 scannerTarget = (com.journeyapps.barcodescanner.b_2) target;
                // static read that makes sure the scanner class is initialized
                int staticValue = com.journeyapps.barcodescanner.b_2.n;
                scannerTarget.a_5.finish();
                return;
            // Unlike the default in DialogClickListener, which calls proceed, this default calls
            // cancel, so the two classes give opposite answers to the same SSL prompt.
            default:
                SslErrorHandler sslErrorHandler = (SslErrorHandler) target;
                // static read that makes sure the web client class is initialized
                int counter = HtmlAreaWebClient.counter;
                sslErrorHandler.cancel();
                return;
        }
    }
}
