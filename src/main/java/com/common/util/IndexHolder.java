package com.common.util;

/** Cursor state of the string decoder in FieldEncryptor; the first commit calls it and doesn't hold it. */
public final class IndexHolder {
    public int index;
}
