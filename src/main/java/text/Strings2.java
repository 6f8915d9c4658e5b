package text;

/**
 * String decoder that the first commit calls and doesn't hold. No working decoder is written:
 * a decode call returns its text as it is, a seed call a fixed non-zero int (callers divide by it).
 */
public final class Strings2 {

    private static final int SEED = 1;

    public static String decode(int arg0, String text) {
        return text;
    }

    public static String decode(int arg0, int arg1, String text) {
        return text;
    }

    public static String decodeChunk(int arg0, int arg1, String text) {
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

    public static String decodeWithSeed(int arg0, int arg1, String text) {
        return text;
    }

    public static int getCheckCode() {
        return SEED;
    }

    public static int getCheckValue() {
        return SEED;
    }

    public static int getCode() {
        return SEED;
    }

    public static int getKey() {
        return SEED;
    }

    public static int getMarker() {
        return SEED;
    }

    public static int getSeed() {
        return SEED;
    }

    public static int getValueSeed() {
        return SEED;
    }

    public static String joinChars(int arg0, int arg1, String text) {
        return text;
    }

    public static int key() {
        return SEED;
    }

    public static String lookup(int arg0, int arg1, String text) {
        return text;
    }

    public static int nextKey() {
        return SEED;
    }

    public static String part(int arg0, int arg1, String text) {
        return text;
    }

    public static String resolve(int arg0, int arg1, String text) {
        return text;
    }

    public static int seed() {
        return SEED;
    }

    public static int seedValue() {
        return SEED;
    }

    public static String wrapText(int arg0, int arg1, String text) {
        return text;
    }

}
