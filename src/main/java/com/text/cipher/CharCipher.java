package com.text.cipher;

/** Cursor state of the string decoders in VideoConferenceChatFragment_ViewBinding; the first commit calls it and doesn't hold it. */
public final class CharCipher {
    public int index;
    public int position;
}
