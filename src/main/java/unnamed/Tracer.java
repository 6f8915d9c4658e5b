package unnamed;

/**
 * String decoder that the first commit calls and doesn't hold. No working decoder is written:
 * a record call returns its text as it is, a seed call a fixed non-zero int (callers divide by it).
 */
public final class Tracer {
    private static final int SEED = 1;

    private Tracer() {
    }

    public static int next() {
        return SEED;
    }

    public static String record(int arg0, String text) {
        return text;
    }
}
