package com.cipher.state;

/** Cursor state of the string decoders in StringDecoder, StringDecoder.2, TutorialFrontActivity_ViewBinding; the first commit calls it and doesn't hold it. */
public final class CipherCursor {
    public int index;
    public char first;
    public char second;
    public int firstColumn;
    public int firstRow;
    public int secondRow;
    public int secondColumn;
    public int position;
    public char ch1;
    public char ch2;
    public int glareA;
    public int cursorB;
    public int cursorA;
    public int offsetA;
    public char firstChar;
    public char secondChar;
    public int keyA;
    public int keyC;
    public int keyB;
    public int offset;
}
