package androidx.activity;

import android.content.Context;
import android.util.TypedValue;

import com.google.common.base.Strings;

/**
 * Short-named helper the copy calls: dp to pixels, the empty-text check and the index-check
 * messages. Instances hold no state.
 */
public final class n {

    /** Pixels for the given dp on the context's display. */
    public static int q(int dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** True for null or empty text. */
    public static boolean y(String text) {
        return text == null || text.isEmpty();
    }

    /** The message template with its arguments put in, as Guava's preconditions format it. */
    public static String A(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }

    public static String J(String template, Object[] args) {
        return Strings.lenientFormat(template, args);
    }
}
