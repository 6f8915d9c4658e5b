package com.strings.decoder;

/** Cursor state of the string decoders in TextPatternValidator; the first commit calls it and doesn't hold it. */
public final class StringDecoder {
    public int offset;
    public int position;

    /** Round function of the hidden strings' cipher: hands the value back. */
    public static int decryptChars(int value) {
        return value;
    }

    /** Decryption of a hidden string's characters: no working decoder, the characters come back as they are. */
    public static char[] decryptChars(long key, char[] chars, int length) {
        return chars;
    }
}
