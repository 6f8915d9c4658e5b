package com.cipher.state;

/** Cursor state of the string decoders in UserConsentActivity; the first commit calls it and doesn't hold it. */
public final class FeistelBlock {
    public int index;
    public int left;
    public int right;

    /** Round keys in reverse order, as a Feistel decode runs its rounds backwards. */
    public static void reverseKeys(int[] keys) {
        for (int i = 0, j = keys.length - 1; i < j; i++, j--) {
            int key = keys[i];
            keys[i] = keys[j];
            keys[j] = key;
        }
    }

    /** The hidden round function: nothing is decoded here, the half-block comes back as it is. */
    public static int mix(int half) {
        return half;
    }
}
