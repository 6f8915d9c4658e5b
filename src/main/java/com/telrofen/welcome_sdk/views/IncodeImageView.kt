/*
 * Supplies an image view that, when dynamic styling is available, replaces the countdown animation
 * background style set in the layout with the configured one, including its tint. Any other style
 * attribute, or none at all, leaves the view unchanged.
 */
package com.telrofen.welcome_sdk.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatImageView

import com.airbnb.paris.extensions.style
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R

import androidx.core.widget.ImageViewCompat as ImageTintHelper

@Keep
class IncodeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.style.onboard_sdk_ImageViewDefault
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        if (!isInEditMode) {
            initCustomView(attrs)
        }

    }

    private fun initCustomView(attrs: AttributeSet? = null) {
        val incodeRepository = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.getIncodeRepository()
        if (incodeRepository.isDynamicStylingAvailable()) {
            val config = IncodeWelcome.getInstance().internalConfig.themeConfiguration
            when (attrs?.styleAttribute) {
                R.style.onboard_sdk_CountdownAnimationBackground -> {
                    if (config.countdownAnimationBackgroundStyle != -1) {
                        style(config.countdownAnimationBackgroundStyle)

                        // The tint is read from the configured style resource itself. Index 0 of
                        // the array maps to android:tint, the only attribute requested. If the
                        // style defines no tint, null is passed to setImageTintList.
                        val styleTypedArray: TypedArray = context.obtainStyledAttributes(
                            config.countdownAnimationBackgroundStyle,
                            intArrayOf(android.R.attr.tint)
                        )
                        ImageTintHelper.setImageTintList(this, styleTypedArray.getColorStateList(0))
                        styleTypedArray.recycle()
                    }
                }
            }
        }
    }
}
