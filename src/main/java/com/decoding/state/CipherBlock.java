package com.decoding.state;

/** Cursor state of the string decoders in FaceRecogModule; the first commit calls it and doesn't hold it. */
public final class CipherBlock {
    public int left;
    public int position;
    public int right;

    /** Round function of the hidden strings' cipher: hands the value back. */
    public static int mix(int value) {
        return value;
    }

    /** Round-key step of the hidden strings' cipher: leaves the keys as they are. */
    public static void reverseKey(int[] keys) {
    }
}
