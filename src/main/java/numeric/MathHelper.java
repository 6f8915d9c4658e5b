package numeric;

/** Rounding of floats to ints. */
public final class MathHelper {
    private MathHelper() {
    }

    public static int floorToInt(float value) {
        return (int) Math.floor(value);
    }

    public static int ceilToInt(float value) {
        return (int) Math.ceil(value);
    }
}
