package util;

/**
 * String decoder that the first commit calls and doesn't hold, with a number parser. No working decoder is
 * written: a decode call returns its text as it is.
 */
public final class TextUtil {

    private TextUtil() {
    }

    public static String decode(int arg0, int arg1, String text) {
        return text;
    }

    /** The number the text holds; Integer.MIN_VALUE when it holds none. */
    public static float parseFloatValue(String text) {
        try {
            return Float.parseFloat(text.trim());
        } catch (RuntimeException e) {
            return Integer.MIN_VALUE;
        }
    }
}
