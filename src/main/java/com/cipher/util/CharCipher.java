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

    /** Decryption of a hidden string's characters: no working decoder, the characters come back as they are. */
    public static char[] decode(long key, char[] chars, int length) {
        return chars;
    }
}
