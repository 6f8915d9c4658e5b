package com.text.decode;

/** Cursor state of the string decoders in CommonConfig, ResponseVerifyFace; the first commit calls it and doesn't hold it. */
public final class DecodeCursor {
    public int index;
    public int position;
}
