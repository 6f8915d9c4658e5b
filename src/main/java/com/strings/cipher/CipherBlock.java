package com.strings.cipher;

/** Cursor state of the string decoders in TutorialBackActivity_ViewBinding; the first commit calls it and doesn't hold it. */
public final class CipherBlock {
    public int round;
    public int left;
    public int right;
}
