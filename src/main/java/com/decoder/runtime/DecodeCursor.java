package com.decoder.runtime;

/** Cursor state of the string decoders in FormAdapter; the first commit calls it and doesn't hold it. */
public final class DecodeCursor {
    public char current;
    public int index;
    public int step;
}
