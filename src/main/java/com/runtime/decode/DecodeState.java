package com.runtime.decode;

/** Cursor state of the string decoders in VideoUploadPresenter; the first commit calls it and doesn't hold it. */
public final class DecodeState {
    public int index;
    public char currentChar;
    public char previousChar;
    public int count;
}
