package com.cipher.state;

/** Cursor state of the string decoders in DownloadProgressInterceptor; the first commit calls it and doesn't hold it. */
public final class ShiftBuffer {
    public char current;
    public int index;
    public int shift;
}
