package app.core;

/**
 * String decoder that the first commit calls and doesn't hold. No working decoder is written:
 * a decode call returns its text as it is, a seed call a fixed non-zero int (callers divide by it).
 */
public final class TextFormatter {

    private static final int SEED = 1;

    /** Appends the text to the builder and returns what the builder holds. */
    public static String appendDecoded(int arg0, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }

    /** Appends the text to the builder and returns what the builder holds. */
    public static String appendText(int arg0, int arg1, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }

    public static String decode(int arg0, int arg1, String text) {
        return text;
    }

    public static int key() {
        return SEED;
    }
}
