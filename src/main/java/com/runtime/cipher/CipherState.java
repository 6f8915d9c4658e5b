package com.runtime.cipher;

/** Cursor state of the string decoders in GovernmentValidationResultsFragment_ViewBinding; the first commit calls it and doesn't hold it. */
public final class CipherState {
    public int index;
    public char lastValue;
}
