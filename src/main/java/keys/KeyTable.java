package keys;

/** Stand-in for a hidden string decoder's seed: a fixed non-zero int (callers divide by it). */
public final class KeyTable {
    private KeyTable() {
    }

    public static int seed() {
        return 1;
    }
}
