package com.telrofen.welcome_sdk.commons.ui.otp

/** Told by OtpTextView when the user types, and when the whole code has been typed. */
interface OTPListener {
    fun onInteractionListener()

    fun onOTPComplete(otp: String)
}
