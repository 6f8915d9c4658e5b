package support;

/**
 * String decoder that the first commit calls and doesn't hold (seed and reveal), also handed to
 * cache.CacheManager as its defaults. No working decoder is written: a decode call returns its text
 * as it is, a seed call a fixed non-zero int (callers divide by it).
 */
public final class Defaults {

    public static int seed() {
        return 1;
    }

    public static String reveal(int key, String text) {
        return text;
    }
}
