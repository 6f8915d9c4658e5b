/*
 * Same routing scheme as the front-side listener, but with a passport tutorial as the second
 * owner. The stored kind picks the target at click time: 0 casts the activity to FaceMatchActivity
 * and calls forwardCancel, and any other value casts it to TutorialPassportActivity and calls
 * callOnExitConfirmed. Both receive the dialog and button index untouched. Pairing a kind with the
 * wrong activity type fails only when the button is clicked.
 */
package com.telrofen.welcome_sdk.ui.selfie_result;

import android.content.DialogInterface;

import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialPassportActivity;

public final class PassportDialogClickListener implements DialogInterface.OnClickListener {
    // Selects which activity handles the click: 0 for FaceMatchActivity, else TutorialPassportActivity.
    public final int kind;
    /**
     * Stored as the common BaseActivity type; onClick relies on kind to know which subclass it
     * really is.
     */
    public final BaseActivity activity;

    public PassportDialogClickListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        BaseActivity baseActivity = this.activity;
        switch (i2) {
            case 0:
                // With kind 0 the cast requires a FaceMatchActivity; any other activity throws
                // ClassCastException here.
                FaceMatchActivity.forwardCancel((FaceMatchActivity) baseActivity, dialogInterface, i);
                return;
            default:
                // Reached for every kind except 0, for example kind 1, and requires the activity
                // to be a TutorialPassportActivity.
                TutorialPassportActivity.callOnExitConfirmed((TutorialPassportActivity) baseActivity, dialogInterface, i);
                return;
        }
    }
}
