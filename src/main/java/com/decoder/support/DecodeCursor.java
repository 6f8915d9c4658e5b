package com.decoder.support;

/** Cursor state of the string decoders in TutorialPassportActivity_ViewBinding; the first commit calls it and doesn't hold it. */
public final class DecodeCursor {
    public int position;
}
