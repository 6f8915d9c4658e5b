package app.text;

/**
 * String decoder that the first commit calls and doesn't hold. No working decoder is written:
 * a decode call returns its text as it is, a seed call a fixed non-zero int (callers divide by it).
 */
public final class Strings2 implements app.session3.SessionRequest, app.convert.Converter<Object, com.google.protobuf.x_2> {

    private static final int SEED = 1;

    public static String decode(int arg0, int arg1, String text) {
        return text;
    }

    public static String decodeChars(int arg0, int arg1, String text) {
        return text;
    }

    public static String decodeRange(int arg0, int arg1, String text) {
        return text;
    }

    public static String decodeSegment(int arg0, int arg1, String text) {
        return text;
    }

    public static String decodeString(int arg0, int arg1, String text) {
        return text;
    }

    public static String decodeText(int arg0, int arg1, String text) {
        return text;
    }

    public static String decodeValue(int arg0, int arg1, String text) {
        return text;
    }

    public static Strings2 getInstance() {
        return new Strings2();
    }

    public static int getSeed() {
        return SEED;
    }

    public static String lookup(String text) {
        return text;
    }

    public static int seed() {
        return SEED;
    }

    public static String select(int arg0, int arg1, String text) {
        return text;
    }

    public static int seedValue() {
        return SEED;
    }

    public static String setLastCode(String text) {
        return text;
    }

    public static int stringKey() {
        return SEED;
    }

    public static String transform(int arg0, int arg1, String text) {
        return text;
    }

    public static String transformText(int arg0, int arg1, String text) {
        return text;
    }

    public static String w(int arg0, int arg1, String text) {
        return text;
    }

    /** As a store's request: its key is a hidden name, so it builds no query and the store finds nothing. */
    @Override
    public Object buildSession(java.util.Map<String, String> params) {
        return null;
    }

    /** As a message converter: what it reads is hidden code, so it gives no model. */
    @Override
    public Object convert(com.google.protobuf.x_2 message) {
        return null;
    }
}
