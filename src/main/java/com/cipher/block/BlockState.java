package com.cipher.block;

/** Cursor state of the string decoder in WelcomeCrypto; the first commit calls it and doesn't hold it. */
public final class BlockState {
    public int index;
    public int left;
    public int right;

    /** Round-key step of the hidden strings' cipher: leaves the keys as they are. */
    public static void permuteKeys(int[] keys) {
    }

    /** Round function of the hidden strings' cipher: hands the value back. */
    public static int mix(int value) {
        return value;
    }

    /** Round-key step under the name getShowExitConfirmation calls: leaves the keys as they are. */
    public static void shuffleKeys(int[] keys) {
    }

    /** Round function under the name getShowExitConfirmation calls: hands the value back. */
    public static int roundFunction(int value) {
        return value;
    }
}
