package unnamed;

/** Small arithmetic helpers of the QR mask penalty rules. */
public final class Arithmetic {
    private Arithmetic() {
    }

    /** A run of count same-coloured modules adds base + (count - 5) to the penalty: count + offset + base + total. */
    public static int scaleAdd(int count, int offset, int base, int total) {
        return total + base + (count + offset);
    }
}
