package app.core;

/**
 * Outlined message builders that the first commit calls and doesn't hold. The (hidden) text they
 * take is not decoded.
 */
public final class MessageBuilder {

    private MessageBuilder() {
    }

    public static String concat(String text, int value) {
        return text + value;
    }

    public static String decodeInto(int arg0, int arg1, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
