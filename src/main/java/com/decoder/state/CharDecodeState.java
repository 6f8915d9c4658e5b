package com.decoder.state;

/** Cursor state of the string decoders in CfdiValidationResult, ResponseAddCurp; the first commit calls it and doesn't hold it. */
public final class CharDecodeState {
    public int count;
    public char current;
    public int index;
    public int left;
    public int previous;
    public int right;
    public int shift;
}
