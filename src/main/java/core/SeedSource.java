package core;

/** Seed of the string decoders that the first commit calls and doesn't hold: a fixed non-zero int (callers divide by it). */
public final class SeedSource {

    public static int seed() {
        return 1;
    }
}
