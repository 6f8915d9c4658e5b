package com.runtime.cipher;

/** Cursor state of the string decoders in MaskThreshold; the first commit calls it and doesn't hold it. */
public final class ShiftState {
    public char current;
    public int position;
    public int shift;
}
