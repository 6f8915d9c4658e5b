package com.strings.cipher;

/** Cursor state of the string decoders in FaceInfoDaoImpl; the first commit calls it and doesn't hold it. */
public final class StreamCipherState {
    public int index;
    public int left;
    public int right;
    public char output;
}
