package core;

/**
 * String decoder that the first commit calls and doesn't hold. No working decoder is written:
 * the text is appended as it is.
 */
public final class FileNames {

    /** Appends the text to the builder and returns the builder's text. */
    public static String appendName(int arg0, int arg1, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
