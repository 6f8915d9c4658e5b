package com.cipher.state;

/** Cursor state of the string decoders in AudioVideoUtils; the first commit calls it and doesn't hold it. */
public final class CharCursor {
    public int index;
    public char current;
    public int shift;
}
