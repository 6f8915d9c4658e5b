package strings;

/**
 * String decoder that the first commit calls and doesn't hold. No working decoder is written:
 * the text is appended to the builder as it is.
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(int arg0, int arg1, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
