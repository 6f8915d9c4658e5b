package com.codec.cipher;

/** Cursor state of the string decoders in MissingModuleException, ModuleNotAvailableException, Region; the first commit calls it and doesn't hold it. */
public final class CipherState {
    public int index;
    public int left;
    public int position;
    public int right;
    public int value;

    /** Round function of the hidden strings' cipher: hands the value back. */
    public static int mix(int value) {
        return value;
    }

    /** Round function of the hidden strings' cipher: hands the value back. */
    public static int permute(int value) {
        return value;
    }

    /** Round function of the hidden strings' cipher: hands the value back. */
    public static int schedule(int value) {
        return value;
    }

    /** Round function of the hidden strings' cipher: hands the value back. */
    public static int scramble(int value) {
        return value;
    }
}
