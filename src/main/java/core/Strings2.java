package core;

/** Stand-in for a hidden string decoder: returns its text as it is. */
public final class Strings2 {

    private Strings2() {
    }

    public static String decodeText(int a0, int a1, String text) {
        return text;
    }
}
