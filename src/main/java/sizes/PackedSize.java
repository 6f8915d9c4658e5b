package sizes;

/** A size packed into a long: the width in the high 32 bits, the height in the low ones. */
public final class PackedSize {

    private PackedSize() {
    }

    public static int height(long packed) {
        return (int) packed;
    }
}
