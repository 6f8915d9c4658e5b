package unnamed;

/**
 * Message builder that the first commit calls and doesn't hold. No working decoder is written:
 * the text is taken as it is.
 */
public final class WorkInitializer {

    public static String buildMessage(int arg0, String text, StringBuilder builder, int value) {
        return builder.append(text).append(value).toString();
    }
}
