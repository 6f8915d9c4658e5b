package com.guard.runtime;

/** Cursor state of the string decoders in VideoConferenceChatMessage; the first commit calls it and doesn't hold it. */
public final class IndexHolder {
    public int index;
    public int length;
}
