/*
 * Stores each TextView's text size in a weak map and later undoes auto-sizing so the stored size
 * applies again, then re-enables uniform auto-sizing with the view's earlier bounds. remember must
 * run before apply for a view; otherwise restore finds nothing and the size stays as it is. The
 * counters index and lastIndex are advanced modulo 128 on each call, and their parity picks
 * branches.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.view.View;
import android.widget.TextView;

import java.util.WeakHashMap;

import androidx.core.widget.TextViewCompat;

public final class TextSizeCache {
    private static int index;
    private static int lastIndex = 1;
    /**
     * Weak keys let the entry for a TextView go away once the view itself is garbage collected.
     */
    private static WeakHashMap<TextView, Float> sizes = new WeakHashMap<>();

    static {
        // Starting from lastIndex 1, i is 122, which is even, so the trap branch is skipped.
        int i = lastIndex + 121;
        index = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 83 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public static void remember(TextView textView) {
        int i = index + 19;
        lastIndex = i % 128;
        if ((i % 2 == 0 ? 64 : 31) == 31) {
            // getTextSize reports pixels, so the stored value is in pixels.
            sizes.put(textView, textView.getTextSize());
            return;
        }
        sizes.put(textView, textView.getTextSize());
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    private static void restore(TextView textView) {
        int i = lastIndex + 19;
        index = i % 128;
        int i2 = i % 2;
        Float size = sizes.get(textView);
        if ((size != null ? 1 : 0) == 1) {
            int i3 = index + 83;
            lastIndex = i3 % 128;
            int useDip = i3 % 2 == 0 ? 1 : 0;
            // The stored float is truncated, e.g. 14.7 becomes 14.
            float value = size.intValue();
            // The counter's parity picks the unit: 1 applies the value as dp and 0 applies it as
            // raw pixels.
            if (useDip != 0) {
                textView.setTextSize(1, value);
            } else {
                textView.setTextSize(0, value);
            }
        }
    }

    public static void apply(TextView textView) {
        int i = lastIndex + 75;
        index = i % 128;
        if ((i % 2 != 0 ? 41 : 46) == 46) {
            // Type 0 means auto-sizing is off, so only the stored size needs restoring.
            if (TextViewCompat.getAutoSizeTextType(textView) == 0) {
                restore(textView);
                return;
            }
            int min = TextViewCompat.getAutoSizeMinTextSize(textView);
            int max = TextViewCompat.getAutoSizeMaxTextSize(textView);
            int granularity = TextViewCompat.getAutoSizeStepGranularity(textView);
            int reapply;
            if (min > 0) {
                int i2 = index + 45;
                lastIndex = i2 % 128;
                if (i2 % 2 == 0) {
                    try {
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                // Uniform auto-sizing is reapplied only for a valid range, e.g. min 12 and max 40
                // qualify, while max 12 with min 12 does not.
                if ((max <= min ? 19 : 62) != 19) {
                    reapply = 1;
                } else {
                    reapply = 0;
                }
            } else {
                reapply = 0;
            }
            // A negative granularity, such as the -1 reported when none is set, is replaced by 1
            // so the configuration call gets a usable step.
            if (granularity < 0) {
                int i2 = lastIndex + 71;
                index = i2 % 128;
                int i3 = i2 % 2;
                granularity = 1;
            }
            // Switch auto-sizing off, restore the remembered size, then re-enable the uniform range
            TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, 0);
            restore(textView);
            if (reapply != 0) {
                // 1073741824 is MeasureSpec.EXACTLY, so the view is measured at an exact 0 by 0
                // size before layout is requested.
                textView.measure(View.MeasureSpec.makeMeasureSpec(0, 1073741824),
                        View.MeasureSpec.makeMeasureSpec(0, 1073741824));
                textView.requestLayout();
                // The unit 0 means pixels, matching the pixel values read back from the getters
                // above.
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, min, max, granularity, 0);
            }
            return;
        }
        TextViewCompat.getAutoSizeTextType(textView);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
