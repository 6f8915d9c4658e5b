package com.strings.decoder;

/** Cursor state of the string decoders in NetworkModule; the first commit calls it and doesn't hold it. */
public final class CharDecoderState {
    public char currentChar;
    public int position;
    public int shift;
}
