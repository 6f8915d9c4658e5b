package enums;

/** Compares the int categories that stand for enum constants. */
public final class EnumIndexer {
    public static boolean isMatch(int expected, int actual) {
        return expected == actual;
    }

    /** The categories of an enum of count constants, in order: 1 to count. */
    public static int[] ordinals(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The switch index of a category: the category itself, since categories count from 1. */
    public static int indexOf(int category) {
        return category;
    }
}
