package unnamed;

/**
 * String decoder that the first commit calls and doesn't hold: no working decoder is written, a
 * decode call returns its text as it is.
 */
public final class ShortCodec {

    public static String decode(int key, String text) {
        return text;
    }
}
