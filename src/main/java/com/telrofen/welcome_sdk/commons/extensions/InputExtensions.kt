package com.telrofen.welcome_sdk.commons.extensions

import android.util.Patterns
import android.widget.EditText

/** Whether the input holds text other than blanks. */
fun EditText.isInputValid(): Boolean = text.toString().isNotBlank()

/** Whether the input holds an email address. */
fun isValidEmail(input: EditText): Boolean = Patterns.EMAIL_ADDRESS.matcher(input.text.toString()).matches()
