package com.cipher.state;

/** Cursor state of the string decoders in AudioVideoUtils, SSLPinningInterceptor, Selfie, TutorialDocumentScanActivity; the first commit calls it and doesn't hold it. */
public final class DecodeCursor {
    public int index;
    public int position;
    public int value;
}
