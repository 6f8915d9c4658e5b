package com.app.core;

/** Cursor state of the string decoders in IncodeWelcomeRepository.2; the first commit calls it and doesn't hold it. */
public final class DecodeCursor {
    public int position;
}
