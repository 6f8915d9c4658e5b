package android.support.v4.media;

import java.util.Map;

/**
 * String-building helper that the first commit calls and doesn't hold. Where a call decodes hidden
 * text, the text is taken as it is (no working decoder is written); a call that returns a seed
 * returns a fixed non-zero int (callers divide by it).
 */
public final class c_2 {

    private static final int SEED = 1;

    private c_2() {
    }

    /** Puts {@code value} under {@code key} and returns the next seed. */
    public static int b(int value, Map<String, Integer> map, String key) {
        map.put(key, value);
        return SEED;
    }

    public static String c(int arg0, int arg1, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }

    public static String d(int arg0, String text, StringBuilder builder, Object value) {
        return builder.append(text).append(value).toString();
    }
}
