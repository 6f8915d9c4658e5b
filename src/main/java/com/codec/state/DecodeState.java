package com.codec.state;

/** Cursor state of the string decoders in BaseSignatureFormActivity_ViewBinding; the first commit calls it and doesn't hold it. */
public final class DecodeState {
    public int index;
    public char current;
    public int rotation;
}
