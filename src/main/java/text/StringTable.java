package text;

/**
 * String decoder that the first commit calls and doesn't hold. No working decoder is written:
 * a decode call returns its text as it is, a seed call a fixed non-zero int (callers divide by it).
 */
public final class StringTable {

    public static String decode(int arg0, String text) {
        return text;
    }

    public static String decode(int arg0, int arg1, String text) {
        return text;
    }

    public static String decodeString(int arg0, String text) {
        return text;
    }

    public static int seed() {
        return 1;
    }

    /** The engine's expression evaluator is not in the copy: the text is taken unevaluated (values.ValueResolver). */
    public static String resolve(Object session, String text, Object cursor) {
        return values.ValueResolver.resolve(session, text, null);
    }
}
