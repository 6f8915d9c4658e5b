package com.cipher.state;

/** Cursor state of the string decoders in PropertyViewBold_ViewBinding, WelcomeDatabase_Impl; the first commit calls it and doesn't hold it. */
public final class DecodeState {
    public int key;
    public int index;
    public int value;
}
