package base;

/**
 * String decoder that the first commit calls and doesn't hold. No working decoder is written:
 * a decode call returns its text as it is, a seed call a fixed non-zero int (callers divide by it).
 */
public final class Shuffler {
    private Shuffler() {
    }

    public static int seed() {
        return 1;
    }

    public static String unshuffle(int key, int step, String text) {
        return text;
    }
}
