package strings;

/** Finishes a toString: appends the value and the closing character. */
public final class StringUtils2 {

    public static String appendValueAndClose(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
