package enums;

/** Compares the int categories that stand for enum constants. */
public final class EnumIndexer {
    public static boolean isMatch(int expected, int actual) {
        return expected == actual;
    }
}
