package com.runtime.strings;

/** Cursor state of the string decoders in ResultsActivity; the first commit calls it and doesn't hold it. */
public final class DecodeState {
    public int position;
    public char current;
    public char previous;
    public int count;
}
