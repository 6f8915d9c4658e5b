package core;

/**
 * String-building helper that the first commit calls and doesn't hold. The hidden text is taken as
 * it is (no working decoder is written).
 */
public final class TextBuilders {

    private TextBuilders() {
    }

    public static String appendAndBuild(int arg0, int arg1, String text, StringBuilder builder, Object value) {
        return builder.append(text).append(value).toString();
    }
}
