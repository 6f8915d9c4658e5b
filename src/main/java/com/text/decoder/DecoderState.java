package com.text.decoder;

/** Cursor state of the string decoders in TutorialPassportActivity; the first commit calls it and doesn't hold it. */
public final class DecoderState {
    public int index;
    public char current;
    public int rotation;
}
