package android.support.v4.media;

/**
 * String decoder that the first commit calls and doesn't hold. No working decoder is written: the
 * text is appended as it is.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    public static String decode(int arg0, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
