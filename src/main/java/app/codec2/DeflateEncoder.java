package app.codec2;

/**
 * Hidden-string decoder that the first commit calls and doesn't hold. No working decoder is written:
 * a decode call returns its text as it is.
 */
public final class DeflateEncoder {

    public static String apply(int arg0, int arg1, String text) {
        return text;
    }
}
