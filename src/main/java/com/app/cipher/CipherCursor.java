package com.app.cipher;

/** Cursor state of the string decoders in ThemeConfigUrl; the first commit calls it and doesn't hold it. */
public final class CipherCursor {
    public char first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public char second;
    public int secondColumn;
    public int secondRow;
}
