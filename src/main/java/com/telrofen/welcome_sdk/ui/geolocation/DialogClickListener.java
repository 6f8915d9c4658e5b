/*
 * Routes a dialog button click back to one of three activities, chosen by an integer code given at
 * construction. The same listener class serves the geolocation, name and tutorial document scan
 * screens, and each screen's handler receives the original dialog and button index.
 */
package com.telrofen.welcome_sdk.ui.geolocation;

import android.content.DialogInterface;

import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.name.NameActivity;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialDocumentScanActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;
    public final int type;

    /**
     * The activity passed in must be of the class that matches the code, or the cast in onClick
     * fails with ClassCastException.
     */
    public DialogClickListener(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.type;
        BaseActivity baseActivity = this.activity;
        // Code 0 goes to the geolocation handler and 1 to the name handler; every other value,
        // such as 2 or -1, goes to the tutorial forward handler.
        switch (i2) {
            case 0:
                GeolocationActivity.onCancelClicked((GeolocationActivity) baseActivity, dialogInterface, i);
                return;
            case 1:
                NameActivity.onCancelClicked((NameActivity) baseActivity, dialogInterface, i);
                return;
            default:
                TutorialDocumentScanActivity.forwardCancel((TutorialDocumentScanActivity) baseActivity, dialogInterface, i);
                return;
        }
    }
}
