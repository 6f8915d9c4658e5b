package com.runtime.decode;

/** Cursor state of the string decoder in OtpTextView; the first commit calls it and doesn't hold it. */
public final class IndexHolder {
    public int index;
}
