package com.guard.cipher;

/** Cursor state of the string decoders in QRCodeScanActivity_ViewBinding; the first commit calls it and doesn't hold it. */
public final class CipherState {
    public int blockPos;
    public int halfA;
    public int halfB;
    public int cursor;
    public int currentChar;
    public int prevChar;
    public int index;

    /** Round-key step of the hidden strings' cipher: leaves the keys as they are. */
    public static void expandKey(int[] keys) {
    }

    /** Round function of the hidden strings' cipher: hands the value back. */
    public static int substitute(int value) {
        return value;
    }
}
