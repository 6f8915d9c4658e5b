package strings;

/**
 * String decoder that the first commit calls and doesn't hold. No working decoder is written:
 * a decode call returns its text as it is, a seed call a fixed non-zero int (callers divide by it).
 */
public final class Strings2 {

    private static final int SEED = 1;

    public static String convert(int arg0, int arg1, String text) {
        return text;
    }

    public static String decode(int arg0, int arg1, String text) {
        return text;
    }

    public static String decodeChars(int arg0, int arg1, String text) {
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

    public static String format(int arg0, int arg1, String text) {
        return text;
    }

    public static int getSalt() {
        return SEED;
    }

    public static int getSeed() {
        return SEED;
    }

    public static int key() {
        return SEED;
    }

    public static int nextSeed() {
        return SEED;
    }

    public static int nextValue() {
        return SEED;
    }

    public static int opaqueValue() {
        return SEED;
    }

    public static String pick(int arg0, int arg1, String text) {
        return text;
    }

    public static int seed() {
        return SEED;
    }

    public static int seedValue() {
        return SEED;
    }

    public static String transform(int arg0, int arg1, String text) {
        return text;
    }

    public static int version() {
        return SEED;
    }

    public static String wrap(int arg0, int arg1, String text) {
        return text;
    }

}
