package com.strings.decode;

/** Cursor state of the string decoders in IdDetectorModule; the first commit calls it and doesn't hold it. */
public final class CipherState {
    public int index;
    public int key;
}
