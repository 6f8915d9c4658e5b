package unnamed;

/** StringBuilder factory. */
public final class Builders {
    private Builders() {
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
