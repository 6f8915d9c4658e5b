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

    public static String appendAndBuild(int arg0, int arg1, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }

    /** Throws NullPointerException with the (undecoded) name when the value is null. */
    public static void checkArg(int arg0, String name, Object value) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }
}
