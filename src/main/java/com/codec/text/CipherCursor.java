package com.codec.text;

/** Cursor state of the string decoder in QueueApiClient; the first commit calls it and doesn't hold it. */
public final class CipherCursor {
    public int position;
    public char firstChar;
    public char secondChar;
    public int firstColumn;
    public int secondColumn;
    public int firstRow;
    public int secondRow;
}
