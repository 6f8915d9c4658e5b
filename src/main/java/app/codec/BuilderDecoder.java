package app.codec;

/**
 * String decoder that the first commit calls and doesn't hold: appends the text to what the builder
 * holds and returns the whole. No working decoder is written: the text is appended as it is.
 */
public final class BuilderDecoder {
    private BuilderDecoder() {
    }

    public static String decode(int arg0, int arg1, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
