package com.decoder.state;

/** Cursor state of the string decoders in TemplateModelDaoImpl; the first commit calls it and doesn't hold it. */
public final class CipherState {
    public int index;
    public int left;
    public int right;

    /** Round-key step of the hidden strings' cipher: leaves the keys as they are. */
    public static void swapKeys(int[] keys) {
    }

    /** Round function of the hidden strings' cipher: hands the value back. */
    public static int round(int value) {
        return value;
    }
}
