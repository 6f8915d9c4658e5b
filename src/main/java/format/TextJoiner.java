package format;

/**
 * String decoder that the first commit calls and doesn't hold. No working decoder is written:
 * the text is appended as it is.
 */
public final class TextJoiner {

    /** Appends the text to the builder and returns the builder's text. */
    public static String appendText(int arg0, int arg1, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
