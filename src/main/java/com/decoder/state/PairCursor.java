package com.decoder.state;

/** Cursor state of the string decoders in LabeledValue; the first commit calls it and doesn't hold it. */
public final class PairCursor {
    public int index;
}
