package com.cipher.util;

/** Cursor state of the string decoders in getIdAutoCaptureTimeout; the first commit calls it and doesn't hold it. */
public final class CharCipher {
    public int index;
    public int offset;
    public int util;

    /** Round function of the hidden strings' cipher: hands the value back. */
    public static int decode(int value) {
        return value;
    }
}
