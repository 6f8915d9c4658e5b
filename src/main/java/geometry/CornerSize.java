package geometry;

/** A corner radius packed into a long: the bits of x in the high 32 bits, those of y in the low ones. */
public final class CornerSize {

    private CornerSize() {
    }

    public static float xOf(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float yOf(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
