package com.text.cipher;

/** Cursor state of the string decoders in TemplateModel, ExitConfirmationList; the first commit calls it and doesn't hold it. */
public final class CipherState {
    public int index;
    public int pos;
    public int rotation;
    public char currentChar;
    public char charA;
    public char charB;
    public int offsetA;
    public int offsetB;
    public int rowA;
    public int rowB;
}
