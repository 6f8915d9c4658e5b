package unnamed;

/** Hash step of generated hashCode() bodies for int fields, which the first commit calls and doesn't hold. */
public final class IntHashStep {
    private IntHashStep() {
    }

    /** Adds the value to the running hash and multiplies by the factor. */
    public static int combine(int value, int hash, int factor) {
        return (hash + value) * factor;
    }
}
