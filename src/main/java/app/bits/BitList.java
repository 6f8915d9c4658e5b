package app.bits;

/**
 * A growable list of bits, appended most significant bit first.
 */
public final class BitList {

    private long[] words = new long[1];
    private int size;

    public int getSize() {
        return size;
    }

    public boolean get(int i) {
        return (words[i >> 6] & (1L << (i & 63))) != 0;
    }

    public void appendBits(int value, int numBits) {
        for (int bit = numBits - 1; bit >= 0; bit--) {
            if (size >> 6 == words.length) {
                words = java.util.Arrays.copyOf(words, words.length * 2);
            }
            if (((value >> bit) & 1) != 0) {
                words[size >> 6] |= 1L << (size & 63);
            }
            size++;
        }
    }
}
