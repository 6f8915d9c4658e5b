package com.text.decode;

/** Cursor state of the string decoders in FixedWidthCameraPreview, NetworkUtils; the first commit calls it and doesn't hold it. */
public final class DecodeState {
    public int index;
    public char current;
    public int previous;
    public int count;
    public int key;
}
