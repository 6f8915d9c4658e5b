package app.trace;

/**
 * String decoder that the first commit calls and doesn't hold. No working decoder is written:
 * a decode call returns its text as it is, a key call a fixed non-zero int (callers divide by it).
 */
public final class Tracer {

    private Tracer() {
    }

    public static int key() {
        return 1;
    }

    public static String log(int arg0, int arg1, String text) {
        return text;
    }
}
