package com.telrofen.welcome_sdk.commons.checks;

import android.content.Context;

import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;

/** Checks on the device's state. */
public final class ContextChecks {
    private ContextChecks() {
    }

    /** A try counts against the attempts only while the device is online (offline it never reached the server). */
    public static boolean countsAsAttempt(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }
}
