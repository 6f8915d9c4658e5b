package unnamed;

/**
 * Decoder that the first commit calls and doesn't hold (FileStore's code and message, a media
 * type name). No working decoder is written: parse returns its text as it is, code its number;
 * a message is a hidden string, and the lookup finds none.
 */
public final class PermissionParser {

    public static String parse(String text) {
        return text;
    }

    public static int code(int code) {
        return code;
    }

    public static String message(int code) {
        return null;
    }
}
