package formatting;

/**
 * Hidden-string helper that the first commit calls and doesn't hold: appends the text (not decoded,
 * returned as it is) and then the value, and gives the builder's string.
 */
public final class Formatter {

    private Formatter() {
    }

    public static String format(int arg0, int arg1, String text, StringBuilder builder, String value) {
        return builder.append(text).append(value).toString();
    }
}
