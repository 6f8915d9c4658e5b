package unnamed;

/**
 * String decoder that the first commit calls and doesn't hold. No working decoder is written:
 * the text is appended as it is.
 */
public final class NameResolver {
    private NameResolver() {
    }

    public static String appendDecoded(int arg0, int arg1, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }

    public static String appendTo(int arg0, int arg1, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
