package text;

/** The string-builder tail of a generated toString(): the last value, then the closing text. */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    public static String finish(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }
}
