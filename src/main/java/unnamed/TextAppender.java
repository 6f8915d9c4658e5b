package unnamed;

/**
 * String-building helper that the first commit calls and doesn't hold. The hidden text is taken as
 * it is (no working decoder is written).
 */
public final class TextAppender {

    private TextAppender() {
    }

    public static String appendDecoded(int arg0, int arg1, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
