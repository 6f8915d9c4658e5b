package com.telrofen.welcome_sdk.ui.captcha;

import android.content.DialogInterface;

import com.telrofen.welcome_sdk.ui.BaseActivity;

/**
 * The captcha screen. The copy holds none of it but the two steps its callbacks name
 * (ui2.DocumentClickHandler kind 0, CallbackDispatcher and MultiCallback kind 7).
 */
public class CaptchaActivity extends BaseActivity {
    /** The user confirmed leaving from the exit dialog. */
    public static void r(CaptchaActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }

    /** A captcha call failed: the error is logged. */
    public static void handleError(CaptchaActivity activity, Throwable error) {
        gf0.a_2.c(error);
    }
}
