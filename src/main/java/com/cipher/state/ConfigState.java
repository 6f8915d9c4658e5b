package com.cipher.state;

/** Cursor state of the string decoders in GenerateCurpFragment_ViewBinding; the first commit calls it and doesn't hold it. */
public final class ConfigState {
    public int index;
    public char value;
}
