package unnamed;

/**
 * The seed source of the decoders that the first commit calls and doesn't hold: a seed call returns
 * a fixed non-zero int, because callers divide by it.
 */
public final class RandomUtils {

    private static final int SEED = 1;

    public static int randomInRange(int max, int min) {
        return SEED;
    }

    public static int next(int max, int min) {
        return SEED;
    }
}
