package textformat;

/**
 * Outlined string helpers that the first commit calls and doesn't hold. appendDecoded appends the
 * (hidden) text and the value to the builder. The text is not decoded; the return is a fixed non-zero int, because
 * callers divide by it.
 */
public final class Formatter {

    private Formatter() {
    }

    public static int appendDecoded(int arg0, String text, StringBuilder builder, String value) {
        builder.append(text).append(value);
        return 1;
    }

    public static String concat(String prefix, String text, String suffix) {
        return prefix + text + suffix;
    }
}
