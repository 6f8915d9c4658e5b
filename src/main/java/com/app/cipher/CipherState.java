package com.app.cipher;

/** Cursor state of the string decoders in ThemeConfigUrl; the first commit calls it and doesn't hold it. */
public final class CipherState {
    public int blockLeft;
    public int blockRight;
    public int position;

    /** Round-key step of the hidden strings' cipher: leaves the keys as they are. */
    public static void permuteKeys(int[] keys) {
    }

    /** Round function of the hidden strings' cipher: hands the value back. */
    public static int scramble(int value) {
        return value;
    }
}
