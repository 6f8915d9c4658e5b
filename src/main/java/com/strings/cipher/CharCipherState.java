package com.strings.cipher;

/** Cursor state of the string decoders in VideoRecordingResponse; the first commit calls it and doesn't hold it. */
public final class CharCipherState {
    public int index;
    public int left;
    public int length;
    public int right;
}
