package com.decoding.state;

/** Cursor state of the string decoders in ReviewPhotoActivity; the first commit calls it and doesn't hold it. */
public final class BlockDecodeState {
    public int key;
    public int index;
    public int left;
    public int right;

    /** Round-key step of the hidden strings' cipher: leaves the keys as they are. */
    public static void shuffleKeys(int[] keys) {
    }

    /** Round function of the hidden strings' cipher: hands the value back. */
    public static int mix(int value) {
        return value;
    }
}
