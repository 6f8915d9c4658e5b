package app.format;

/**
 * Message builder that the first commit calls and doesn't hold: appends a hidden text and a value and
 * returns the next seed. No working decoder is written: the text is taken as it is, the seed is a
 * fixed non-zero int (callers divide by it).
 */
public final class Formatter {
    public static int format(int arg0, String text, StringBuilder builder, String value) {
        builder.append(text).append(value);
        return 1;
    }

    /** The text and the value appended to builder, and the whole. */
    public static String appendAndBuild(int arg0, int arg1, String text, StringBuilder builder, String value) {
        return builder.append(text).append(value).toString();
    }
}
