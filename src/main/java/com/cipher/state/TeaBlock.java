package com.cipher.state;

/** Cursor state of the string decoders in UserConsentActivity; the first commit calls it and doesn't hold it. */
public final class TeaBlock {
    public int index;
    public int left;
    public int right;
}
