package unnamed;

/** Hash step of generated hashCode() bodies, which the first commit calls and doesn't hold. */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** Adds the value's hash (0 for null) to the running hash and multiplies by the factor. */
    public static int combine(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** The two texts joined, as Kotlin's string plus joins them ("null" for a null text). */
    public static String combine(String first, String second) {
        return first + second;
    }

    /** A builder that starts with the text, as Kotlin's string templates start theirs. */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
