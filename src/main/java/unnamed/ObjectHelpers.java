package unnamed;

/**
 * String helper of the hidden-string code that the first commit calls and doesn't hold: appends a
 * value and a closing character to a builder and returns its text.
 */
public final class ObjectHelpers {
    private ObjectHelpers() {
    }

    public static String closeWith(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}
