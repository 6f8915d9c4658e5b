/*
 * Builds a button whose look can be replaced at inflation by a style taken from the SDK's theme
 * configuration. The init block calls initCustomView. When dynamic styling is available, it
 * matches the style attribute written in the layout against twelve known button styles and applies
 * the configured replacement both as a view style and as a text appearance. Afterwards it hands
 * the layout's attributes to setXmlAttributes, which applies android:gravity and recycles the
 * TypedArray.
 */
package com.telrofen.welcome_sdk.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatButton

import com.airbnb.paris.extensions.style
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R

import textstyle.TextAppearance

@Keep
class IncodeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.style.onboard_sdk_ButtonPrimary
): AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * In the layout editor's preview (edit mode) the SDK lookups are skipped, so the button keeps
     * only what the constructor applied from XML.
     */
    init {
        if (!isInEditMode) {
            initCustomView(attrs)
        }
    }

    private fun initCustomView(attrs: AttributeSet? = null) {
        val incodeRepository = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.getIncodeRepository()
        // Without dynamic styling nothing below runs, including the gravity re-read, so the
        // inflated styling stays as it is.
        if (incodeRepository.isDynamicStylingAvailable()) {
            val config = IncodeWelcome.getInstance().internalConfig.themeConfiguration
            // styleAttribute is the resource id of the layout's style= attribute, or 0 when there
            // is none, and a null attrs gives null. Neither case matches a branch, so no override
            // happens. Example: style="@style/onboard_sdk_ButtonTextSmall" selects
            // buttonTextSmallStyle.
            when (attrs?.styleAttribute) {
                R.style.onboard_sdk_ButtonPrimaryBig -> {
                    // A value of -1 in a config field means no override is configured for that
                    // variant. The same check guards every branch below.
                    if (config.buttonPrimaryBigStyle != -1) {
                        style(config.buttonPrimaryBigStyle)
                        // style() applies the view attributes of the configured resource, and the
                        // same resource is then given to TextAppearance.apply. Every branch
                        // repeats this pair of calls with its own field.
                        TextAppearance.apply(this, config.buttonPrimaryBigStyle)
                    }
                }
                R.style.onboard_sdk_ButtonPrimaryBigAlt -> {
                    if (config.buttonPrimaryBigAltStyle != -1) {
                        style(config.buttonPrimaryBigAltStyle)
                        TextAppearance.apply(this, config.buttonPrimaryBigAltStyle)
                    }
                }
                R.style.onboard_sdk_ButtonPrimaryMedium -> {
                    if (config.buttonPrimaryMediumStyle != -1) {
                        style(config.buttonPrimaryMediumStyle)
                        TextAppearance.apply(this, config.buttonPrimaryMediumStyle)
                    }
                }
                R.style.onboard_sdk_ButtonPrimarySmall -> {
                    if (config.buttonPrimarySmallStyle != -1) {
                        style(config.buttonPrimarySmallStyle)
                        TextAppearance.apply(this, config.buttonPrimarySmallStyle)
                    }
                }
                R.style.onboard_sdk_ButtonSecondaryBig -> {
                    if (config.buttonSecondaryBigStyle != -1) {
                        style(config.buttonSecondaryBigStyle)
                        TextAppearance.apply(this, config.buttonSecondaryBigStyle)
                    }
                }
                R.style.onboard_sdk_ButtonSecondaryMedium -> {
                    if (config.buttonSecondaryMediumStyle != -1) {
                        style(config.buttonSecondaryMediumStyle)
                        TextAppearance.apply(this, config.buttonSecondaryMediumStyle)
                    }
                }
                R.style.onboard_sdk_ButtonSecondarySmall -> {
                    if (config.buttonSecondarySmallStyle != -1) {
                        style(config.buttonSecondarySmallStyle)
                        TextAppearance.apply(this, config.buttonSecondarySmallStyle)
                    }
                }
                R.style.onboard_sdk_ButtonTextBig -> {
                    if (config.buttonTextBigStyle != -1) {
                        style(config.buttonTextBigStyle)
                        TextAppearance.apply(this, config.buttonTextBigStyle)
                    }
                }
                R.style.onboard_sdk_ButtonTextMedium -> {
                    if (config.buttonTextMediumStyle != -1) {
                        style(config.buttonTextMediumStyle)
                        TextAppearance.apply(this, config.buttonTextMediumStyle)
                    }
                }
                R.style.onboard_sdk_ButtonTextSmall -> {
                    if (config.buttonTextSmallStyle != -1) {
                        style(config.buttonTextSmallStyle)
                        TextAppearance.apply(this, config.buttonTextSmallStyle)
                    }
                }
                R.style.onboard_sdk_ButtonNeedHelp -> {
                    if (config.buttonNeedHelpStyle != -1) {
                        style(config.buttonNeedHelpStyle)
                        TextAppearance.apply(this, config.buttonNeedHelpStyle)
                    }
                }
                R.style.onboard_sdk_ButtonNeedHelpManualCapture -> {
                    if (config.buttonNeedHelpManualCaptureStyle != -1) {
                        style(config.buttonNeedHelpManualCaptureStyle)
                        TextAppearance.apply(this, config.buttonNeedHelpManualCaptureStyle)
                    }
                }
            }

            // Reads the layout's attributes with no default style attribute or resource (both 0).
            // This happens after style() has run, so an android:gravity written in the layout is
            // set again over whatever the configured style set.
            val typedArray = context.theme.obtainStyledAttributes(
                attrs, R.styleable.onboard_sdk_IncodeButton, 0, 0
            )

            setXmlAttributes(typedArray)
        }
    }

    /**
     * Takes ownership of the TypedArray and recycles it in finally, even if a read throws, so the
     * caller must not use it afterwards.
     */
    private fun setXmlAttributes(typedArray: TypedArray) {
        try {
            // -1 is returned when the layout has no android:gravity. Real gravity values are never
            // negative, so only a present value is applied; for example, center gives 17 and is
            // set.
            val gravity =
                typedArray.getInteger(R.styleable.onboard_sdk_IncodeButton_android_gravity, -1)
            if (gravity >= 0) {
                this.gravity = gravity
            }
        } finally {
            typedArray.recycle()
        }
    }
}
