package geometry;

/** Reads the width and height packed into a size value (two floats, width in the high 32 bits). */
public final class SizeUtils {

    private SizeUtils() {
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
