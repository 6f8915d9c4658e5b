package com.secure.cipher;

/** Cursor state of the string decoders in PropertyViewIcon_ViewBinding; the first commit calls it and doesn't hold it. */
public final class BlockCipher {
    public int blockIndex;
    public int leftWord;
    public int rightWord;
}
