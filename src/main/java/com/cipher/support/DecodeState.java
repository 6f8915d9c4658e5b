package com.cipher.support;

/** Cursor state of the string decoders in FanIdQrCode; the first commit calls it and doesn't hold it. */
public final class DecodeState {
    public int count;
    public char current;
    public int index;
    public int previous;
}
