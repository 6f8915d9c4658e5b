package unnamed;

/**
 * String decoder that the first commit calls and doesn't hold. No working decoder is written:
 * a decode call returns its text as it is, a seed call a fixed non-zero int (callers divide by it).
 */
public final class BuildUI {

    private static final int SEED = 1;

    private BuildUI() {
    }

    public static int key() {
        return SEED;
    }

    public static String decode(int arg0, String text) {
        return text;
    }
}
