package com.cipher.text;

/** Cursor state of the string decoders in ThresholdResponse; the first commit calls it and doesn't hold it. */
public final class DecodeCursor {
    public int index;
}
