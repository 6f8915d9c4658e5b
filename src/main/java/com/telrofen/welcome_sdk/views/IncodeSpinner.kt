/*
 * Creates a spinner that, outside edit mode and when dynamic styling is available, applies the
 * theme configuration's spinnerStyle unless it is -1. Unlike the other views, the layout's style
 * attribute is not checked, so each spinner built this way gets the same override.
 */
package com.telrofen.welcome_sdk.views

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatSpinner

import com.airbnb.paris.extensions.style
import com.telrofen.welcome_sdk.IncodeWelcome

@Keep
class IncodeSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.spinnerStyle
) : AppCompatSpinner(context, attrs, defStyleAttr) {

    init {
        if (!isInEditMode) {
            initCustomView(attrs)
        }
    }

    private fun initCustomView(attrs: AttributeSet? = null) {
        val incodeRepository = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.getIncodeRepository()
        if (incodeRepository.isDynamicStylingAvailable()) {
            val config = IncodeWelcome.getInstance().internalConfig.themeConfiguration
            if (config.spinnerStyle != -1) {
                style(config.spinnerStyle)
            }
        }
    }
}
