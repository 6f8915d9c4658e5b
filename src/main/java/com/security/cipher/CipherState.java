package com.security.cipher;

/** Cursor state of the string decoders in GenerateCurpFragment; the first commit calls it and doesn't hold it. */
public final class CipherState {
    public int index;
    public char value;
}
