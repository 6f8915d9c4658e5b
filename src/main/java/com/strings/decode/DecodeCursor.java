package com.strings.decode;

/** Cursor state of the string decoders in FlowSettings, IncodeWelcomeRepository.3, PropertyView; the first commit calls it and doesn't hold it. */
public final class DecodeCursor {
    public int index;
    public int currentChar;
    public int previousChar;
    public int position;
}
