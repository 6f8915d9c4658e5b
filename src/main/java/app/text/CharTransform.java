package app.text;

/** Stand-in for a hidden string decoder: returns its text as it is; the seed is a fixed non-zero int. */
public final class CharTransform {

    private CharTransform() {
    }

    public static String transformChars(int a0, int a1, String text) {
        return text;
    }

    public static int seed() {
        return 1;
    }
}
