/*
 * Builds a SpannableString from a string resource and makes substrings of it clickable. Each
 * LinkSpan pairs the resource id of its substring with a click handler wrapped in a ClickableSpan.
 * buildSpannable resolves the full text, has each LinkSpan find its substring with measure, then
 * attaches that span over the range it found.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

object LinkSpans {

    @JvmStatic
    fun buildSpannable(context: Context, source: Int, linkSpans: Array<LinkSpan>): SpannableString {
        val text = context.getString(source)
        return SpannableString(text).apply {
            // measure must run before setSpan, because start and end stay 0 until measure sets
            // them.
            linkSpans.forEach { linkSpan ->
                linkSpan.measure(context, text)
                setSpan(linkSpan.span, linkSpan.startIndex, linkSpan.endIndex, linkSpan.spanFlags)
            }
        }
    }

    class LinkSpan {
        private val resId: Int
        val clickListener: (View) -> Unit
        val overrideDrawState: ((tp: TextPaint) -> Unit)?
        private val clickableSpan: ClickableSpan
        private var spoofText = ""
        private var start: Int = 0
        private var end: Int = 0
        private var length: Int = 0
        val spanFlags: Int

        val startIndex: Int
            get() = start

        val endIndex: Int
            get() = end

        val span: ClickableSpan
            get() = clickableSpan

        constructor(resId: Int, onClick: (View) -> Unit) {
            this.resId = resId
            // Exclusive on both ends, so text inserted at a link's edges is not styled as part of
            // it.
            this.spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            this.clickListener = onClick
            this.overrideDrawState = null
            this.clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    clickListener.invoke(widget)
                }

                // Falls back to the default link styling when no override is set
                override fun updateDrawState(tp: TextPaint) {
                    if (overrideDrawState != null) overrideDrawState.invoke(tp)
                    else super.updateDrawState(tp)
                }
            }
        }

        // Finds where this span's string resource occurs within the full text
        fun measure(context: Context, text: String) {
            spoofText = context.getString(resId)
            length = spoofText.length
            // indexOf matches only the first occurrence; if the substring is absent, start becomes
            // -1 and end becomes length - 1.
            start = text.indexOf(spoofText)
            // End is exclusive: in "Read the Terms", "Terms" gives start 9 and end 14.
            this.end = start + length
        }
    }
}
