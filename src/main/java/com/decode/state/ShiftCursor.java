package com.decode.state;

/** Cursor state of the string decoders in ApproveActivity; the first commit calls it and doesn't hold it. */
public final class ShiftCursor {
    public int position;
    public char current;
    public int rotation;
}
