package com.guard.runtime;

/** Cursor state of the string decoder in SecureStrings; the first commit calls it and doesn't hold it. */
public final class DecodeCursor {
    public int index;
    public int length;
}
