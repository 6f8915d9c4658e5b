package android.support.v4.media;

/**
 * String-building helper that the first commit calls and doesn't hold. Where a call decodes hidden
 * text, the text is taken as it is (no working decoder is written).
 */
public final class a_2 {

    private a_2() {
    }

    public static String a(int arg0, int arg1, String text, StringBuilder builder, Object value) {
        return builder.append(text).append(value).toString();
    }

    public static String b(int arg0, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }

    public static String c(String text, Object value) {
        return text + value;
    }
}
