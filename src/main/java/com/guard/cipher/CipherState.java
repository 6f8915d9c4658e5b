package com.guard.cipher;

/** Cursor state of the string decoders in QRCodeScanActivity_ViewBinding; the first commit calls it and doesn't hold it. */
public final class CipherState {
    public int blockPos;
    public int halfA;
    public int halfB;
    public int cursor;
    public int currentChar;
    public int prevChar;
    public int index;
}
