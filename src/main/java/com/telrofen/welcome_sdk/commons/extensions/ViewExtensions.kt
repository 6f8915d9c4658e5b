package com.telrofen.welcome_sdk.commons.extensions

import android.view.View

private const val DOUBLE_CLICK_DELAY_MS = 1000L

/** Disables the view for a moment so that a second tap does not act twice. */
fun View.preventDoubleClick() {
    isEnabled = false
    postDelayed({ isEnabled = true }, DOUBLE_CLICK_DELAY_MS)
}
