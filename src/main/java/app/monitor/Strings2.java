package app.monitor;

/**
 * String decoder that the first commit calls and doesn't hold. No working decoder is written:
 * a decode call returns its text as it is, a seed call a fixed non-zero int (callers divide by it).
 * ScriptRunner's monitor is the soft token's field store that card/ReaderSession takes (app.text.Strings2).
 */
public final class Strings2 extends app.text.Strings2 {

    private static final int SEED = 1;

    public static String decode(int arg0, int arg1, String text) {
        return text;
    }

    public static int seed() {
        return SEED;
    }

    /** ScriptRunner's monitor: the one instance and the stores it reads (the preference and settings stores). */
    public static Strings2 instance;
    public static Object storage;
    public static Object settings;
}
