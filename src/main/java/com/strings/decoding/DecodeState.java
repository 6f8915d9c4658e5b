package com.strings.decoding;

/** Cursor state of the string decoders in StopRecordingResponseHandler; the first commit calls it and doesn't hold it. */
public final class DecodeState {
    public int key;
    public int index;
}
