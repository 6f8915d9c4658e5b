/*
 * Converts density-independent pixel values to screen pixels using the context's display metrics,
 * with Float and Int inputs.
 */
package com.telrofen.welcome_sdk.commons.ui.otp

import android.content.Context
import android.util.TypedValue

object Utils {
    @JvmStatic
    fun dpToPxFloat(context: Context, dp: Float): Int {
        // toInt truncates toward zero, so 2.75 px becomes 2.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
    }

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
    }
}
