package com.decoder.state;

/** Cursor state of the string decoders in RegionsResponse; the first commit calls it and doesn't hold it. */
public final class StreamCursor {
    public int index;
    public int seed;
}
