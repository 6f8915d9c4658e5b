package com.cipher.state;

/** Cursor state of the string decoders in VideoConferenceActivity_ViewBinding; the first commit calls it and doesn't hold it. */
public final class CaptureTimeout {
    public int index;
}
