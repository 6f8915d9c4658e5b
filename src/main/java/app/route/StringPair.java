package app.route;

/**
 * Pair of strings; the middle constructor argument is not stored.
 */
public final class StringPair {
    public final String key;
    public final String value;

    public StringPair(String first, String sep, String second) {
        this.key = first;
        this.value = second;
    }
}
