package app.util;

/** The string-builder tail that the frames' toString() share. */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    /** Appends the value and the closing character and gives the text. */
    public static String build(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
