package com.cipher.block;

/** Cursor state of the string decoders in LivenessCheckResultsFragment_ViewBinding; the first commit calls it and doesn't hold it. */
public final class CipherState {
    public int index;
    public int left;
    public int right;
}
