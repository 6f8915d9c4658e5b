/*
 * Provides an edit text that, at inflation and when dynamic styling is available, swaps the
 * layout's chosen input style for one from the theme configuration. It then re-applies
 * android:gravity and android:inputType from the XML. initCustomView matches the style attribute
 * against six known input styles, and setXmlAttributes reads the two attributes and recycles the
 * TypedArray.
 */
package com.telrofen.welcome_sdk.views

import android.content.Context
import android.content.res.TypedArray
import android.text.InputType
import android.util.AttributeSet

import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatEditText

import com.airbnb.paris.extensions.style
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R

@Keep
class IncodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        if (!isInEditMode) {
            initCustomView(attrs)
        }
    }

    private fun initCustomView(attrs: AttributeSet? = null) {
        val incodeRepository = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.getIncodeRepository()
        if (incodeRepository.isDynamicStylingAvailable()) {
            val config = IncodeWelcome.getInstance().internalConfig.themeConfiguration
            // Only the layout's style= attribute selects a branch, and a missing attribute or null
            // attrs matches none. Unlike the button, no separate text appearance is applied here.
            when (attrs?.styleAttribute) {
                R.style.onboard_sdk_InputSpecial -> {
                    if (config.inputSpecialStyle != -1) {
                        style(config.inputSpecialStyle)
                    }
                }
                R.style.onboard_sdk_InputBig -> {
                    if (config.inputBigStyle != -1) {
                        style(config.inputBigStyle)
                    }
                }
                R.style.onboard_sdk_InputSmall -> {
                    if (config.inputSmallStyle != -1) {
                        style(config.inputSmallStyle)
                    }
                }
                R.style.onboard_sdk_InputEditText -> {
                    if (config.inputEditTextStyle != -1) {
                        style(config.inputEditTextStyle)
                    }
                }
                R.style.onboard_sdk_InputEditTextError -> {
                    if (config.inputEditTextErrorStyle != -1) {
                        style(config.inputEditTextErrorStyle)
                    }
                }
                R.style.onboard_sdk_InputSpinner -> {
                    if (config.inputSpinnerStyle != -1) {
                        style(config.inputSpinnerStyle)
                    }
                }
            }

            // Read after style() has run, so the XML gravity and input type take precedence over
            // the configured style.
            val typedArray = context.theme.obtainStyledAttributes(
                attrs, R.styleable.onboard_sdk_IncodeEditText, 0, 0
            )

            setXmlAttributes(typedArray)
        }
    }

    private fun setXmlAttributes(typedArray: TypedArray) {
        try {
            val gravity = typedArray.getInteger(R.styleable.onboard_sdk_IncodeEditText_android_gravity, -1)
            if (gravity >= 0) {
                this.gravity = gravity
            }
            // TYPE_NULL (0) is the default for a missing attribute. An explicit inputType of none
            // in XML is therefore treated as absent and leaves the current input type unchanged.
            val inputType = typedArray.getInteger(R.styleable.onboard_sdk_IncodeEditText_android_inputType, InputType.TYPE_NULL)
            if (inputType != InputType.TYPE_NULL) {
                this.inputType = inputType
            }
        } finally {
            // Recycled in finally so the array is released even when a read throws.
            typedArray.recycle()
        }
    }
}
