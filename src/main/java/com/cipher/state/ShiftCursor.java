package com.cipher.state;

/** Cursor state of the string decoders in UserConsentActivity; the first commit calls it and doesn't hold it. */
public final class ShiftCursor {
    public int index;
    public char current;
    public int rotation;
}
