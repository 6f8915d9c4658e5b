package app.core;

import android.view.View;
import android.view.ViewGroup;

/** View and text helpers shared by the screens and SDKs. */
public final class UiUtils {

    /** The first child under rootView (depth first, rootView itself excluded) with the id, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }

    public static boolean equalsNullSafe(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static String stripNewlines(String text) {
        return text == null ? null : text.replace("\n", "").replace("\r", "");
    }

    /** JSON value text: null as null, anything else quoted with its newlines removed. */
    public static String wrapWithQuotesAndStripNewlines(Object value) {
        return value == null ? "null" : "\"" + stripNewlines(String.valueOf(value)) + "\"";
    }

    /** The text trimmed, lower-cased when asked. */
    public static String normalizeText(String text, boolean lowerCase) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return lowerCase ? trimmed.toLowerCase(java.util.Locale.ROOT) : trimmed;
    }

    /** Key-stream state for the asset stream reader: the protector's state is not reproduced here. */
    public static long[] createSeedState(int seed, int size) {
        return new long[Integer.BYTES];
    }
}
