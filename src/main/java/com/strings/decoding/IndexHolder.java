package com.strings.decoding;

/** Cursor state of the string decoders in JsonStatusUtils; the first commit calls it and doesn't hold it. */
public final class IndexHolder {
    public int index;
    public int length;
}
