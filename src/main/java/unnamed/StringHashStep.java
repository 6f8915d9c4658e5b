package unnamed;

/** Hash step of generated hashCode() bodies for String fields, which the first commit calls and doesn't hold. */
public final class StringHashStep {
    private StringHashStep() {
    }

    /** Adds the text's hash (0 for null) to the running hash and multiplies by the factor. */
    public static int combine(String value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
