package com.cipher.core;

/** Cursor state of the string decoders in TutorialBackActivity; the first commit calls it and doesn't hold it. */
public final class CipherState {
    public int index;
    public char value;
}
