package androidx.biometric;

/**
 * Outlined string-builder helpers that the first commit calls and doesn't hold. The (hidden) text
 * they take is not decoded; c is a seed call and returns a fixed non-zero int, because callers
 * divide by it.
 */
public final class v0_2 {

    private v0_2() {
    }

    public static int c(int arg0, int arg1, String text, String value) {
        return 1;
    }

    public static String d(int arg0, int arg1, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }

    public static String e(int arg0, int arg1, String text, StringBuilder builder, int value) {
        return builder.append(text).append(value).toString();
    }

    public static StringBuilder f(Object logger) {
        return new StringBuilder();
    }
}
