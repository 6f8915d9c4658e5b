package support;

/** Joins a value between a prefix and a suffix. */
public final class TextJoiner {

    private TextJoiner() {
    }

    public static String join(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
