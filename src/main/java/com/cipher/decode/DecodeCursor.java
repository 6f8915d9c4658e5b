package com.cipher.decode;

/** Cursor state of the string decoders in VideoConferenceChatFragment; the first commit calls it and doesn't hold it. */
public final class DecodeCursor {
    public int position;
}
