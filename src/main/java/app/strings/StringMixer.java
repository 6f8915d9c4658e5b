package app.strings;

/** Stand-in for a hidden string decoder: returns its text as it is. */
public final class StringMixer {

    private StringMixer() {
    }

    public static String decode(int a0, int a1, String text) {
        return text;
    }
}
