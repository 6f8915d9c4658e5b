package com.runtime.strings;

/** Cursor state of the string decoders in ResultsActivity; the first commit calls it and doesn't hold it. */
public final class BlockCipher {
    public int index;
    public int left;
    public int right;

    /** Round-key step of the hidden strings' cipher: leaves the keys as they are. */
    public static void permuteKeys(int[] keys) {
    }

    /** Round function of the hidden strings' cipher: hands the value back. */
    public static int feistel(int value) {
        return value;
    }
}
