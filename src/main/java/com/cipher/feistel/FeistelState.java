package com.cipher.feistel;

/** Cursor state of the string decoders in GovernmentValidationResultsFragment; the first commit calls it and doesn't hold it. */
public final class FeistelState {
    public int index;
    public int left;
    public int right;
}
