package units;

/** Offsets packed into a long (x in the high 32 bits, y in the low ones, as float bits). */
public final class Offsets {

    public static final long zero = 0L;

    private Offsets() {
    }
}
