package unnamed;

/**
 * Message formatter over a hidden template. No working decoder is written: the template text is
 * appended as it is, then the argument.
 */
public final class Messages {
    private Messages() {
    }

    public static String format(int key, String template, StringBuilder builder, Object argument) {
        return builder.append(template).append(argument).toString();
    }
}
