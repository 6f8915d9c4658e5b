package immutable.trie;

/**
 * Index arithmetic of the string decoders (a cursor moving through a key table); the first commit
 * calls it and doesn't hold it. Each call moves value by step places within [0, modulus).
 */
public final class IntMath {
    private IntMath() {
    }

    public static int wrap(int value, int modulus, int step, int divisor) {
        return Math.floorMod(value + step, divisor);
    }

    public static int wrapAdd(int value, int modulus, int step, int divisor) {
        return Math.floorMod(value + step, divisor);
    }

    public static int wrapAdd(int value, char modulus, int step, char divisor) {
        return Math.floorMod(value + step, (int) divisor);
    }

    public static int step(int value, int modulus, int step, int divisor) {
        return Math.floorMod(value + step, divisor);
    }

    public static int addModulo(int value, int modulus, int step, int divisor) {
        return Math.floorMod(value + step, divisor);
    }

    public static int addMod(int value, int modulus, int step, int divisor) {
        return Math.floorMod(value + step, divisor);
    }

    public static int addWrapped(int value, int modulus, int step, int divisor) {
        return Math.floorMod(value + step, divisor);
    }

    /** Appends the text to the builder and returns the builder's text (a decoder's step: the text stays as it is). */
    public static String appendAndBuild(int arg0, int arg1, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }

    public static int adjust(int value, char modulus, int step, char divisor) {
        return Math.floorMod(value + step, (int) divisor);
    }

    /** Appends the number and then the text, and gives the builder's string. */
    public static String appendInt(StringBuilder builder, int value, String text) {
        return builder.append(value).append(text).toString();
    }
}
