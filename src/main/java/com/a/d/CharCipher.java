package com.a.d;

/** Cursor state of the string decoders in BaseValidationActivity_ViewBinding; the first commit calls it and doesn't hold it. */
public final class CharCipher {
    public int index;
    public int offset;
}
