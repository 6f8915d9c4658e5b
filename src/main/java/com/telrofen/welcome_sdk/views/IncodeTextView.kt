/*
 * A text view that, when the SDK repository reports dynamic styling as available, restyles itself
 * from the SDK's theme configuration. Init calls initCustomView only outside edit mode, so layout
 * previews never reach IncodeWelcome.instance. initCustomView maps the XML style attribute to the
 * matching configured style id and applies that id through Paris style() and then
 * TextAppearance.apply. It then reads gravity, maxLines and text color from the view's own
 * styleable and applies them last, so they win over the configured style. setDrawableTint is
 * independent and tints the current compound drawables.
 */
package com.telrofen.welcome_sdk.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.paris.extensions.style
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import textstyle.TextAppearance

@Keep
class IncodeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.style.onboard_sdk_LabelBig
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        if (!isInEditMode) {
            initCustomView(attrs)
        }
    }
    @SuppressLint("CheckResult", "RestrictedApi")
    private fun initCustomView(attrs: AttributeSet?) {
        if (IncodeWelcome.instance.incodeWelcomeRepositoryComponent.incodeRepository.isDynamicStylingAvailable()) {
            val themeConfiguration = IncodeWelcome.instance.internalConfig.themeConfiguration
            // With null attrs, or a style not listed below, no branch runs and only the XML
            // attributes read afterwards are applied.
            when (attrs?.getStyleAttribute()) {
                // A configured id of -1 means no override, so the view keeps its XML style. For
                // example, headline1Style = -1 leaves a Headline1 view untouched.
                R.style.onboard_sdk_Headline1 -> if (themeConfiguration.headline1Style != -1) {
                    // The same id is passed to Paris style() and then to TextAppearance.apply;
                    // every branch below repeats this pair in the same order.
                    style(themeConfiguration.headline1Style)
                    TextAppearance.apply(this, themeConfiguration.headline1Style)
                }

                R.style.onboard_sdk_Headline2 -> if (themeConfiguration.headline2Style != -1) {
                    style(themeConfiguration.headline2Style)
                    TextAppearance.apply(this, themeConfiguration.headline2Style)
                }

                R.style.onboard_sdk_Headline3 -> if (themeConfiguration.headline3Style != -1) {
                    style(themeConfiguration.headline3Style)
                    TextAppearance.apply(this, themeConfiguration.headline3Style)
                }

                R.style.onboard_sdk_Headline4 -> if (themeConfiguration.headline4Style != -1) {
                    style(themeConfiguration.headline4Style)
                    TextAppearance.apply(this, themeConfiguration.headline4Style)
                }

                R.style.onboard_sdk_BodyBig -> if (themeConfiguration.bodyBigStyle != -1) {
                    style(themeConfiguration.bodyBigStyle)
                    TextAppearance.apply(this, themeConfiguration.bodyBigStyle)
                }

                R.style.onboard_sdk_BodyLead -> if (themeConfiguration.bodyLeadStyle != -1) {
                    style(themeConfiguration.bodyLeadStyle)
                    TextAppearance.apply(this, themeConfiguration.bodyLeadStyle)
                }

                R.style.onboard_sdk_BodyQuote -> if (themeConfiguration.bodyQuoteStyle != -1) {
                    style(themeConfiguration.bodyQuoteStyle)
                    TextAppearance.apply(this, themeConfiguration.bodyQuoteStyle)
                }

                R.style.onboard_sdk_BodyLongText -> if (themeConfiguration.bodyLongTextStyle != -1) {
                    style(themeConfiguration.bodyLongTextStyle)
                    TextAppearance.apply(this, themeConfiguration.bodyLongTextStyle)
                }

                R.style.onboard_sdk_LabelBig -> if (themeConfiguration.labelBigStyle != -1) {
                    style(themeConfiguration.labelBigStyle)
                    TextAppearance.apply(this, themeConfiguration.labelBigStyle)
                }

                R.style.onboard_sdk_LabelSmall -> if (themeConfiguration.labelSmallStyle != -1) {
                    style(themeConfiguration.labelSmallStyle)
                    TextAppearance.apply(this, themeConfiguration.labelSmallStyle)
                }

                R.style.onboard_sdk_BottomSheetItem -> if (themeConfiguration.bottomSheetItemStyle != -1) {
                    style(themeConfiguration.bottomSheetItemStyle)
                    TextAppearance.apply(this, themeConfiguration.bottomSheetItemStyle)
                }

                R.style.onboard_sdk_ScanFeedbackText -> if (themeConfiguration.scanFeedbackTextStyle != -1) {
                    style(themeConfiguration.scanFeedbackTextStyle)
                    TextAppearance.apply(this, themeConfiguration.scanFeedbackTextStyle)
                }

                R.style.onboard_sdk_ManualCaptureInstructionsText -> if (themeConfiguration.manualCaptureInstructionsTextStyle != -1) {
                    style(themeConfiguration.manualCaptureInstructionsTextStyle)
                    TextAppearance.apply(this, themeConfiguration.manualCaptureInstructionsTextStyle)
                }

                R.style.onboard_sdk_CountdownAnimationText -> if (themeConfiguration.countdownAnimationTextStyle != -1) {
                    style(themeConfiguration.countdownAnimationTextStyle)
                    TextAppearance.apply(this, themeConfiguration.countdownAnimationTextStyle)
                }
            }
            // This read happens only in the dynamic-styling branch and after the configured style,
            // so the values found here override it. Default style attr and res are 0.
            val array = context.theme.obtainStyledAttributes(attrs, R.styleable.onboard_sdk_IncodeTextView, 0, 0)
            setXmlAttributes(array)
        }
    }

    private fun setXmlAttributes(typedArray: TypedArray) {
        try {
            // -1 is the absent marker. Any value of 0 or more is applied, for example
            // gravity="center" gives 17.
            val gravityAttr: Int = typedArray.getInteger(R.styleable.onboard_sdk_IncodeTextView_android_gravity, -1)
            if (gravityAttr >= 0) {
                gravity = gravityAttr
            }
            // A maxLines of 0 passes the check and is applied.
            val maxLinesAttr: Int = typedArray.getInteger(R.styleable.onboard_sdk_IncodeTextView_android_maxLines, -1)
            if (maxLinesAttr >= 0) {
                maxLines = maxLinesAttr
            }
            // The -1 default cannot mark absence here, because -1 is also a valid ARGB color
            // (opaque white). hasValue decides instead.
            val textColorAttr: Int = typedArray.getInteger(R.styleable.onboard_sdk_IncodeTextView_onboard_sdk_textColor, -1)
            if (typedArray.hasValue(R.styleable.onboard_sdk_IncodeTextView_onboard_sdk_textColor)) {
                setTextColor(textColorAttr)
            }
        } finally {
            // Recycling in finally releases the TypedArray even if a getter throws; the array must
            // not be used after this.
            typedArray.recycle()
        }
    }

    fun setDrawableTint(
        @ColorInt colorInt: Int
    ) {
        // Null slots among the four compound drawables are skipped. SRC_IN keeps each drawable's
        // alpha and paints it in colorInt. Drawables set later are not tinted.
        compoundDrawables?.forEach { drawable: Drawable? ->
            drawable?.colorFilter = PorterDuffColorFilter(colorInt, PorterDuff.Mode.SRC_IN)
        }
    }
}
