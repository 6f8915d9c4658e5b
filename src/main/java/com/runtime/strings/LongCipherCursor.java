package com.runtime.strings;

/** Cursor state of the string decoders in JsonValueHolder; the first commit calls it and doesn't hold it. */
public final class LongCipherCursor {
    public int index;
}
