package com.decoder.state;

/** Cursor state of the string decoders in FileUtils; the first commit calls it and doesn't hold it. */
public final class DecodeContext {
    public int index;
    public char last;
}
