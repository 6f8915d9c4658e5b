package com.decoder.state;

/** Cursor state of the string decoders in StorageUtils; the first commit calls it and doesn't hold it. */
public final class DecoderState {
    public int index;
}
