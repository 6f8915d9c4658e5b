package com.telrofen.welcome_sdk.ui.document_scan;

import android.content.DialogInterface;

import com.telrofen.welcome_sdk.ui.BaseActivity;

/**
 * The screen that asks where a document comes from. The copy holds none of it but the exit
 * dialog's step that ui2.DocumentClickHandler (kind 1) names.
 */
public class SelectDocumentSourceActivity extends BaseActivity {
    /** The user confirmed leaving from the exit dialog. */
    public static void r(SelectDocumentSourceActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
