/*
 * Dialog click listener shared by two screens, which picks its handler from kind. Kind 0 routes
 * the click to EmailAddressActivity's cancel handler, and any other value routes it to
 * TutorialBackActivity's exit handler. The dialog and button index are passed through unchanged.
 */
package com.telrofen.welcome_sdk.ui.email_address;

import android.content.DialogInterface;

import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialBackActivity;

public final class ActivityClickListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;
    /**
     * Must match the activity's real class, because onClick casts the activity according to this
     * value; a mismatch throws ClassCastException.
     */
    public final int kind;

    public ActivityClickListener(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                EmailAddressActivity.onCancelDialogClick((EmailAddressActivity) this.activity, dialogInterface, which);
                return;
            default:
                // Reached for every kind except 0, such as 1 or -1.
                TutorialBackActivity.onExitDialogClickedStatic((TutorialBackActivity) this.activity, dialogInterface, which);
                return;
        }
    }
}
