package core;

/** Stand-in for a hidden string decoder: returns its text as it is; the seed is a fixed non-zero int. */
public final class MessageFormatter {

    private MessageFormatter() {
    }

    public static String format(int a0, int a1, String text, Object... args) {
        return text;
    }
}
