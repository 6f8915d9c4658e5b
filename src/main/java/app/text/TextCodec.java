package app.text;

/**
 * String decoder that the first commit calls and doesn't hold. No working decoder is written:
 * a decode call returns its text as it is, a seed call a fixed non-zero int (callers divide by it).
 */
public final class TextCodec {

    private static final int SEED = 1;

    private TextCodec() {
    }

    public static String decode(int arg0, int arg1, String text) {
        return text;
    }

    public static int seed() {
        return SEED;
    }
}
