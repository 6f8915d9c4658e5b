package com.decoder.state;

/** Cursor state of the string decoders in RecognitionConfig; the first commit calls it and doesn't hold it. */
public final class ByteCipherState {
    public int count;
    public char currentChar;
    public int index;
    public int left;
    public int position;
    public char previousChar;
    public int right;
}
