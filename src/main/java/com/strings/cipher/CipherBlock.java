package com.strings.cipher;

/** Cursor state of the string decoders in TutorialBackActivity_ViewBinding; the first commit calls it and doesn't hold it. */
public final class CipherBlock {
    public int round;
    public int left;
    public int right;

    /** Round-key step of the hidden strings' cipher: leaves the keys as they are. */
    public static void expandKey(int[] keys) {
    }

    /** Round function of the hidden strings' cipher: hands the value back. */
    public static int sbox(int value) {
        return value;
    }
}
