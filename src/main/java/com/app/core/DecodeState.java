package com.app.core;

/** Cursor state of the string decoders in ClassificationReadability; the first commit calls it and doesn't hold it. */
public final class DecodeState {
    public int index;
    public int key;
}
