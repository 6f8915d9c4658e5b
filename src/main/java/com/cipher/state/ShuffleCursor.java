package com.cipher.state;

/** Cursor state of the string decoders in TutorialDocumentScanActivity; the first commit calls it and doesn't hold it. */
public final class ShuffleCursor {
    public int index;
    public char value;
}
