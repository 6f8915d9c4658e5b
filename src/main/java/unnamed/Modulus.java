package unnamed;

/** The seed of JsonMapper's embedded-string decoders: a fixed non-zero int (callers divide by it). */
public final class Modulus {
    private Modulus() {
    }

    public static int compute(int key, int step) {
        return 1;
    }
}
