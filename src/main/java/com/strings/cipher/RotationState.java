package com.strings.cipher;

/** Cursor state of the string decoders in FaceMatchActivity; the first commit calls it and doesn't hold it. */
public final class RotationState {
    public int index;
    public int position;
    public int shift;
    public char current;
}
