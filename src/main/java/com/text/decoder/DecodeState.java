package com.text.decoder;

/** Cursor state of the string decoders in Document; the first commit calls it and doesn't hold it. */
public final class DecodeState {
    public int index;
}
