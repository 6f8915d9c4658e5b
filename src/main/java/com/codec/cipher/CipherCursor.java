package com.codec.cipher;

/** Cursor state of the string decoders in InvalidModuleOrderException; the first commit calls it and doesn't hold it. */
public final class CipherCursor {
    public int first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int second;
    public int secondColumn;
    public int secondRow;
}
