package com.runtime.strings;

/** Cursor state of the string decoders in ResultsActivity; the first commit calls it and doesn't hold it. */
public final class BlockCipher {
    public int index;
    public int left;
    public int right;
}
