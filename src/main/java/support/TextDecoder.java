package support;

/** Stand-in for a hidden string decoder: returns its text as it is; the seed is a fixed non-zero int. */
public final class TextDecoder {

    private TextDecoder() {
    }

    public static int seed() {
        return 1;
    }

    public static String text(int a0, int a1, String text) {
        return text;
    }
}
