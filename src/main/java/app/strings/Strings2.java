package app.strings;

/** Stand-in for a hidden string decoder: returns its text as it is; the seed is a fixed non-zero int. */
public final class Strings2 {

    private Strings2() {
    }

    public static int checkValue() {
        return 1;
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

    public static int key() {
        return 1;
    }

    public static int nextSeed() {
        return 1;
    }

    public static int seed() {
        return 1;
    }

    public static String select(int a0, int a1, String text) {
        return text;
    }

    public static String transform(int a0, int a1, String text) {
        return text;
    }

    public static String w(int a0, int a1, String text) {
        return text;
    }
}
