package com.support.decode;

/** Cursor state of the string decoders in emojiByCode; the first commit calls it and doesn't hold it. */
public final class BlockState {
    public int block;
    public int left;
    public int right;

    /** Round function of the hidden strings' cipher: hands the value back. */
    public static int mix(int value) {
        return value;
    }

    /** Round-key step of the hidden strings' cipher: leaves the keys as they are. */
    public static void reverseKeys(int[] keys) {
    }
}
