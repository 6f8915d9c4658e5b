package unnamed;

/** Stand-in for a hidden string decoder: returns its text as it is; the seed is a fixed non-zero int. */
public final class StringShifter {

    private StringShifter() {
    }

    public static int key() {
        return 1;
    }

    public static String decode(int a0, String text) {
        return text;
    }
}
