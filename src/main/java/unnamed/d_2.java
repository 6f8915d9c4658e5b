package unnamed;

/**
 * String decoder that the first commit calls and doesn't hold. No working decoder is written:
 * a decode call returns its text as it is, a seed call a fixed non-zero int (callers divide by it).
 */
public final class d_2 {

    private static final int SEED = 1;

    public static int D() {
        return SEED;
    }

    public static String E(int arg0, int arg1, String text) {
        return text;
    }

    public static String x(int arg0, String text) {
        return text;
    }

    public static int w() {
        return SEED;
    }
}
