package com.strings.decoder;

/** Cursor state of the string decoders in DeviceIntelligenceManager, ValidatingCurpFragment_ViewBinding; the first commit calls it and doesn't hold it. */
public final class DecoderState {
    public int index;
    public char current;
}
