package format;

/** The end of a data class's toString: the last value and the closing character. */
public final class StringUtils2 {

    public static String appendAndBuild(StringBuilder sb, float value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
