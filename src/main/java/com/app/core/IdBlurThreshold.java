package com.app.core;

/** Cursor state of the string decoders in ClassificationReadability; the first commit calls it and doesn't hold it. */
public final class IdBlurThreshold {
    public int index;
    public int left;
    public int right;

    /** Round-key step of the hidden strings' cipher: leaves the keys as they are. */
    public static void expandKeys(int[] keys) {
    }

    /** Round function of the hidden strings' cipher: hands the value back. */
    public static int transform(int value) {
        return value;
    }
}
