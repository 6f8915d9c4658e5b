package com.cipher.state;

/** Cursor state of the string decoders in ResultsActivity_ViewBinding; the first commit calls it and doesn't hold it. */
public final class BlockState {
    public int index;
    public int left;
    public int right;
    public char current;
    public int rotation;
}
