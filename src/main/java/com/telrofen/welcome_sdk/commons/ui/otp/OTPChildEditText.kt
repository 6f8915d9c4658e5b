package com.telrofen.welcome_sdk.commons.ui.otp

import android.content.Context
import android.widget.EditText

/** The edit text that takes the typed code for OtpTextView, which shows it in its boxes. */
class OTPChildEditText(context: Context) : EditText(context)
