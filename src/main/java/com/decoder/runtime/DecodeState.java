package com.decoder.runtime;

/** Cursor state of the string decoders in BaseFragment; the first commit calls it and doesn't hold it. */
public final class DecodeState {
    public int index;
    public int offset;
}
