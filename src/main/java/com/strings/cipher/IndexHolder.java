package com.strings.cipher;

/** Cursor state of the string decoders in CameraFacing, IdVerificationResultsFragment_ViewBinding; the first commit calls it and doesn't hold it. */
public final class IndexHolder {
    public int length;
    public int index;
    public int pos;
}
