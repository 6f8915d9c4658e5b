package com.decoder.state;

/** Cursor state of the string decoders in CfdiValidationResult; the first commit calls it and doesn't hold it. */
public final class BlockDecodeState {
    public int count;
    public char current;
    public int index;
    public int left;
    public int previous;
    public int right;

    /** Round function of the hidden strings' cipher: hands the value back. */
    public static int mix(int value) {
        return value;
    }

    /** Round-key step of the hidden strings' cipher: leaves the keys as they are. */
    public static void shuffleKeys(int[] keys) {
    }
}
