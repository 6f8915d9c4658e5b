package com.telrofen.welcome_sdk.commons.ui.otp

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/** One box of OtpTextView: shows one character; state 1 marks the box the next character goes to. */
class ItemView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val textView = TextView(context)

    init {
        textView.gravity = Gravity.CENTER
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setText(value: String) {
        textView.text = value
    }

    fun setViewState(state: Int) {
        isActivated = state == 1
    }
}
