package com.guard.cipher;

/** Cursor state of the string decoders in setRecognitionThreshold$onboard_recogKitFullRelease; the first commit calls it and doesn't hold it. */
public final class CharCipherState {
    public int index;
    public char lastChar;
}
