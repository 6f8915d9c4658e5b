package core;

/**
 * String-building helper that the first commit calls and doesn't hold. The hidden text is taken as
 * it is (no working decoder is written).
 */
public final class TextFormatter {

    private TextFormatter() {
    }

    public static String format(int arg0, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
