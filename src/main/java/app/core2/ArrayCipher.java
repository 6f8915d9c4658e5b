package app.core2;

/**
 * Array step of the identity SDK's string decoders; the first commit calls it and doesn't hold it.
 * Each method rotates the first length characters of source left by rotation places, through
 * scratch: copy source to scratch, then scratch back from rotation on and from 0 after that.
 * The remaining arguments restate the same arrays and offsets.
 */
public final class ArrayCipher {
    private ArrayCipher() {
    }

    public static void rotate(char[] source, int sourceStart, char[] scratch, int scratchStart, int length,
            int length2, int rotation, char[] scratch2, int start2, char[] source2, int rotation2,
            char[] scratch3, int rotation3, char[] source3, int start3) {
        System.arraycopy(source, sourceStart, scratch, scratchStart, length);
        System.arraycopy(scratch, rotation, source, sourceStart, length - rotation);
        System.arraycopy(scratch, scratchStart, source, length - rotation, rotation);
    }

    public static void transform(char[] source, int sourceStart, char[] scratch, int scratchStart, int length,
            int length2, int rotation, char[] scratch2, int start2, char[] source2, int rotation2,
            char[] scratch3, int rotation3, char[] source3, int start3) {
        rotate(source, sourceStart, scratch, scratchStart, length, length2, rotation, scratch2, start2, source2,
                rotation2, scratch3, rotation3, source3, start3);
    }

    public static void copyRotated(char[] source, int sourceStart, char[] scratch, int scratchStart, int length,
            int length2, int rotation, char[] scratch2, int start2, char[] source2, int rotation2,
            char[] scratch3, int rotation3, char[] source3, int start3) {
        rotate(source, sourceStart, scratch, scratchStart, length, length2, rotation, scratch2, start2, source2,
                rotation2, scratch3, rotation3, source3, start3);
    }

    public static void scatterCopy(char[] source, int sourceStart, char[] scratch, int scratchStart, int length,
            int length2, int rotation, char[] scratch2, int start2, char[] source2, int rotation2,
            char[] scratch3, int rotation3, char[] source3, int start3) {
        rotate(source, sourceStart, scratch, scratchStart, length, length2, rotation, scratch2, start2, source2,
                rotation2, scratch3, rotation3, source3, start3);
    }

    public static void block(char[] source, int sourceStart, char[] scratch, int scratchStart, int length,
            int length2, int rotation, char[] scratch2, int start2, char[] source2, int rotation2,
            char[] scratch3, int rotation3, char[] source3, int start3) {
        rotate(source, sourceStart, scratch, scratchStart, length, length2, rotation, scratch2, start2, source2,
                rotation2, scratch3, rotation3, source3, start3);
    }
}
