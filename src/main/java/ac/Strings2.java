package ac;

/** Stand-in for a hidden string decoder: returns its text as it is; a seed is a fixed non-zero int. */
public final class Strings2 {

    private Strings2() {
    }

    public static String decode(int a0, int a1, String text) {
        return text;
    }

    public static String decodeChars(int a0, int a1, String text) {
        return text;
    }

    public static String decodeText(int a0, int a1, String text) {
        return text;
    }

    public static String lookup(int a0, int a1, String text) {
        return text;
    }

    public static String resolve(int a0, int a1, String text) {
        return text;
    }

    public static String text(int a0, int a1, String text) {
        return text;
    }

    public static int seed() {
        return 1;
    }

    public static int getSeed() {
        return 1;
    }

    public static int nextSeed() {
        return 1;
    }
}
