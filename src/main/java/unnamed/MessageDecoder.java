package unnamed;

/**
 * String decoder that the first commit calls and doesn't hold. No working decoder is written:
 * a decode call returns its text as it is, a seed call a fixed non-zero int (callers divide by it).
 */
public final class MessageDecoder {

    private MessageDecoder() {
    }

    public static int getSeed() {
        return 1;
    }

    public static String decode(int arg0, String text) {
        return text;
    }
}
