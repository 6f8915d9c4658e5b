package com.strings.cipher;

/** Cursor state of the string decoders in FaceInfoDaoImpl; the first commit calls it and doesn't hold it. */
public final class BlockCipherState {
    public int index;
    public int left;
    public int right;
    public char output;

    /** Round-key step of the hidden strings' cipher: leaves the keys as they are. */
    public static void swapKeys(int[] keys) {
    }

    /** Round function of the hidden strings' cipher: hands the value back. */
    public static int mix(int value) {
        return value;
    }
}
