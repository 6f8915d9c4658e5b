package com.runtime.decoder;

/** Cursor state of the string decoders in SelfiePresenter.3; the first commit calls it and doesn't hold it. */
public final class DecodeCursor {
    public int index;
}
