package template;

/**
 * String decoder that the first commit calls and doesn't hold. No working decoder is written:
 * a decode call returns its text as it is, a seed call a fixed non-zero int (callers divide by it).
 */
public final class StringTable {

    private static final int SEED = 1;

    public static String decode(int arg0, String text) {
        return text;
    }

    public static String decode(int arg0, int arg1, String text) {
        return text;
    }

    public static String decodeChars(int arg0, String text) {
        return text;
    }

    public static String decodeText(int arg0, String text) {
        return text;
    }

    public static String get(int arg0, String text) {
        return text;
    }

    public static int getSeed() {
        return SEED;
    }

    public static int getSeedValue() {
        return SEED;
    }

    public static int key() {
        return SEED;
    }

    public static String lookup(int arg0, String text) {
        return text;
    }

    public static int nextSeed() {
        return SEED;
    }

    public static String read(int arg0, String text) {
        return text;
    }

    public static String resolveText(int arg0, String text) {
        return text;
    }

    public static int seed() {
        return SEED;
    }

    public static String text(int arg0, String text) {
        return text;
    }

    public static String transformText(int arg0, String text) {
        return text;
    }

    /** The engine's expression evaluator is not in the copy: the text is taken unevaluated (values.ValueResolver). */
    public static String resolve(Object session, String text, Object cursor) {
        return values.ValueResolver.resolve(session, text, null);
    }

    /** The engine's expression evaluator is not in the copy: the text is taken unevaluated (values.ValueResolver). */
    public static String resolveValue(Object session, String text, Object cursor) {
        return values.ValueResolver.resolve(session, text, null);
    }
}
