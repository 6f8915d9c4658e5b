package com.strings.decode;

/** Cursor state of the string decoders in FlowSettings, IdDetectorModule, RecordableActivity; the first commit calls it and doesn't hold it. */
public final class DecodeState {
    public int key;
    public int index;
    public char current;
    public char previous;
    public int count;
}
