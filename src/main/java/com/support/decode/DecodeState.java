package com.support.decode;

/** Cursor state of the string decoders in ModuleSupport, MovementDetector; the first commit calls it and doesn't hold it. */
public final class DecodeState {
    public int index;
    public char current;
    public char previous;
    public int counter;
    public int key;
    public int position;
}
