package com.telrofen.welcome_sdk.commons.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Starts a screen; from a context that is not an activity it opens in a new task. */
fun Context.start(intent: Intent) {
    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    startActivity(intent)
}
