package text;

/**
 * String helper of the hidden-string code that the first commit calls and doesn't hold: appends a
 * value and a closing character to a builder and returns its text.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}
