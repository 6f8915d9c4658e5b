package format;

/**
 * String decoder that the first commit calls and doesn't hold. No working decoder is written: the
 * text is appended as it is, then the message.
 */
public final class Formatter {

    public static String decode(int arg0, int arg1, String text, StringBuilder builder, String message) {
        return builder.append(text).append(message).toString();
    }

    /** The three texts joined (a list between its hidden brackets). */
    public static String concat(String before, String text, String after) {
        return before + text + after;
    }
}
