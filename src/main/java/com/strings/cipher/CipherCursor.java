package com.strings.cipher;

/** Cursor state of the string decoders in FaceInfoDaoImpl, ResponseAttachFlow, ValueBean, MachineLearningConsent; the first commit calls it and doesn't hold it. */
public final class CipherCursor {
    public int index;
    public int pos;
    public int first;
    public int second;
    public char firstChar;
    public char secondChar;
    public int firstColumn;
    public int secondColumn;
    public int firstRow;
    public int secondRow;
    public int keyA;
    public int keyB;
    public int keyC;
    public int keyD;
}
