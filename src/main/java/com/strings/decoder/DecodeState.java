package com.strings.decoder;

/** Cursor state of the string decoders in MyPhoneNumberFormattingTextWatcher; the first commit calls it and doesn't hold it. */
public final class DecodeState {
    public int index;
    public char current;
    public int previous;
    public int count;
}
