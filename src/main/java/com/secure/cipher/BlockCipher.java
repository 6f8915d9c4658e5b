package com.secure.cipher;

/** Cursor state of the string decoders in PropertyViewIcon_ViewBinding; the first commit calls it and doesn't hold it. */
public final class BlockCipher {
    public int blockIndex;
    public int leftWord;
    public int rightWord;

    /** Round-key step of the hidden strings' cipher: leaves the keys as they are. */
    public static void expandKey(int[] keys) {
    }

    /** Round function of the hidden strings' cipher: hands the value back. */
    public static int mix(int value) {
        return value;
    }
}
