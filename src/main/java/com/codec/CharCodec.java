package com.codec;

/** Holder of the cursor state of the string decoder in isShowCloseButton; the first commit calls it and doesn't hold it. */
public final class CharCodec {
    private CharCodec() {
    }

    /** Cursor state of the decoder. */
    public static final class State {
        public int key;
        public int index;
    }
}
