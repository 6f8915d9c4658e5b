package com.cipher.state;

/** Cursor state of the string decoders in PrepareLibsActivity, PublicConstants; the first commit calls it and doesn't hold it. */
public final class IndexCounter {
    public int index;
}
