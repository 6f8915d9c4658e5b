package com.cipher.state;

/** Cursor state of the string decoders in WelcomeDatabase_Impl; the first commit calls it and doesn't hold it. */
public final class IndexState {
    public int index;
    public int key;
}
