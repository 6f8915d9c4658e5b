package unnamed;

/**
 * String decoder that the first commit calls and doesn't hold. No working decoder is written:
 * the text is taken as it is and appended to the builder, whose text is returned.
 */
public final class QueryText {
    private QueryText() {
    }

    public static String appendDecoded(int arg0, int arg1, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
