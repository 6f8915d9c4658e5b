package com.cipher.state;

/** Cursor state of the string decoders in ResultsActivity_ViewBinding; the first commit calls it and doesn't hold it. */
public final class BlockState {
    public int index;
    public int left;
    public int right;
    public char current;
    public int rotation;

    /** Round-key step of the hidden strings' cipher: leaves the keys as they are. */
    public static void shuffleKey(int[] keys) {
    }

    /** Round function of the hidden strings' cipher: hands the value back. */
    public static int roundFunction(int value) {
        return value;
    }
}
