package strings;

/**
 * String decoder that the first commit calls and doesn't hold. No working decoder is written:
 * a decode call returns its text as it is.
 */
public final class StringTable {

    public static String decode(int arg0, String text) {
        return text;
    }

    public static String decodeText(int arg0, String text) {
        return text;
    }

    /** The engine's expression evaluator is not in the copy: the text is taken unevaluated (values.ValueResolver). */
    public static String evaluate(Object session, String text, Object cursor) {
        return values.ValueResolver.resolve(session, text, null);
    }
}
