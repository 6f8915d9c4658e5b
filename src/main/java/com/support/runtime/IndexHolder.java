package com.support.runtime;

/** Cursor state of the string decoders in NamePresenter; the first commit calls it and doesn't hold it. */
public final class IndexHolder {
    public int length;
    public int position;
}
