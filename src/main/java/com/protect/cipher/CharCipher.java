package com.protect.cipher;

/** Cursor state of the string decoders in RecogDataDialog_ViewBinding; the first commit calls it and doesn't hold it. */
public final class CharCipher {
    public int index;
    public int position;
}
