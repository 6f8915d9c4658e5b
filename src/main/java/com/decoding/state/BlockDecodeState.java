package com.decoding.state;

/** Cursor state of the string decoders in ReviewPhotoActivity; the first commit calls it and doesn't hold it. */
public final class BlockDecodeState {
    public int key;
    public int index;
    public int left;
    public int right;
}
