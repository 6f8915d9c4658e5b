package unnamed;

import java.util.Objects;

/**
 * String and hash helpers that the first commit calls and doesn't hold. Where a call decodes hidden
 * text, the text is taken as it is (no working decoder is written).
 */
public final class TextUtils2 {

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder valueOf(String text) {
        return new StringBuilder(String.valueOf(text));
    }

    public static String appendText(int arg0, int arg1, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }

    public static String appendSeparator(String text, String separator) {
        return text + separator;
    }

    public static String concat(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** The text less {@code start} chars at its head and {@code end} chars at its tail. */
    public static String substringRange(String text, int start, int end) {
        return text.substring(start, text.length() - end);
    }

    /** One step of a data class hash whose running value comes in already multiplied. */
    public static int hashCombine(Object value, int acc, int factor) {
        return (acc + Objects.hashCode(value)) * factor;
    }

    /** One step of a data class hash: the running value times the factor, plus the value's hash. */
    public static int mixHash(Object value, int result, int factor) {
        return result * factor + Objects.hashCode(value);
    }
}
