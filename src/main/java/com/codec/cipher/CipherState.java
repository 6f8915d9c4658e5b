package com.codec.cipher;

/** Cursor state of the string decoders in MissingModuleException, ModuleNotAvailableException, Region; the first commit calls it and doesn't hold it. */
public final class CipherState {
    public int index;
    public int left;
    public int position;
    public int right;
    public char value;

    /** Round function of the hidden strings' cipher: hands the value back. */
    public static int mix(int value) {
        return value;
    }

    /** Round-key step of the hidden strings' cipher: leaves the keys as they are. */
    public static void permute(int[] keys) {
    }

    /** Round-key step of the hidden strings' cipher: leaves the keys as they are. */
    public static void schedule(int[] keys) {
    }

    /** Round function of the hidden strings' cipher: hands the value back. */
    public static int scramble(int value) {
        return value;
    }
}
