package com.strings.codec;

/** Cursor state of the string decoders in JsonStringValue; the first commit calls it and doesn't hold it. */
public final class IndexHolder {
    public int index;
    public int length;
}
