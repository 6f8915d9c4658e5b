package helpers;

/**
 * Builds preference keys from a prefix and a hidden suffix. No working decoder is written: the
 * suffix text is appended as it is.
 */
public final class KeyBuilder {
    private KeyBuilder() {
    }

    public static String appendAndGet(int index, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
