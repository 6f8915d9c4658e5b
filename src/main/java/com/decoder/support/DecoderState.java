package com.decoder.support;

/** Cursor state of the string decoders in HeaderInterceptor; the first commit calls it and doesn't hold it. */
public final class DecoderState {
    public int index;
}
