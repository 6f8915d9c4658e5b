package com.telrofen.welcome_sdk.ui.government_validation;

import android.content.DialogInterface;

import com.telrofen.welcome_sdk.ui.BaseActivity;

/** The government validation screen; its presenter comes from GovernmentValidationActivity_MembersInjector. */
public class GovernmentValidationActivity extends BaseActivity {
    public GovernmentValidationPresenter mPresenter;

    /** An error met while an earlier one was handled: both are logged. */
    public static void logErrors(Throwable first, Throwable error) {
        gf0.a_2.c(first);
        gf0.a_2.c(error);
    }

    /** An error reported once the screen's delay has passed (the tick): it is logged. */
    public static void onDelayedError(Throwable error, Long tick) {
        gf0.a_2.c(error);
    }

    /** A dialog's answer (DialogClickListener and MultiDialogClickListener kind 0): the dialog closes. */
    public static void onDialogButtonClick(GovernmentValidationActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
