package unnamed;

/**
 * String-building helpers that the first commit calls and doesn't hold. Where a call decodes hidden
 * text, the text is taken as it is (no working decoder is written).
 */
public final class BuilderUtils {

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static String finish(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String decodeAppend(int arg0, int arg1, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
