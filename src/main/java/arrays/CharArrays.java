package arrays;

/**
 * Rotation step of the hidden strings' decoder in RecognitionConfig, which the first commit calls and
 * doesn't hold. No working decoder: it leaves the arrays as they are.
 */
public final class CharArrays {
    private CharArrays() {
    }

    public static void copyRotated(char[] source, int sourceStart, char[] target, int targetStart, int length,
            int total, int rotation, char[] second, int secondStart, char[] third, int thirdStart,
            char[] fourth, int fourthStart, char[] fifth, int fifthStart) {
    }
}
