package androidx.activity;

import android.content.Context;
import android.util.TypedValue;

/**
 * Short-named helper the copy calls: dp to pixels and the empty-text check. Instances hold no
 * state.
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
}
