/*
 * Draws a divider whose default style resource is onboard_sdk_Divider. Outside edit mode, it is
 * restyled with the theme configuration's dividerStyle, but only when that field is not -1 and
 * dynamic styling is available.
 */
package com.telrofen.welcome_sdk.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.annotation.Keep

import com.airbnb.paris.extensions.style
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R

@Keep
class IncodeDividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr, R.style.onboard_sdk_Divider) {

    init {
        if (!isInEditMode) {
            initCustomView(attrs)
        }
    }

    private fun initCustomView(attrs: AttributeSet? = null) {
        val config = IncodeWelcome.getInstance().internalConfig.themeConfiguration
        val incodeRepository = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.getIncodeRepository()

        // Both conditions must hold. A -1 field means no divider override, which leaves the
        // default style resource in place.
        if (config.dividerStyle != -1 && incodeRepository.isDynamicStylingAvailable()) {
            style(config.dividerStyle)
        }
    }
}
