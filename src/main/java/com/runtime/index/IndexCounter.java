package com.runtime.index;

/** Cursor state of the string decoders in UserConsentPresenter; the first commit calls it and doesn't hold it. */
public final class IndexCounter {
    public int index;
}
