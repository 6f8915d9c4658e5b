package com.decoder.state;

/** Cursor state of the string decoders in ResponseSuccess; the first commit calls it and doesn't hold it. */
public final class RangeHolder {
    public int index;
    public int length;
}
