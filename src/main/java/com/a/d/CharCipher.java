package com.a.d;

/** Cursor state of the string decoders in BaseValidationActivity_ViewBinding; the first commit calls it and doesn't hold it. */
public final class CharCipher {
    public int index;
    public int offset;

    /** Key set-up of the hidden strings: nothing is decoded here, the characters come back as they are. */
    public static char[] transform(long key, char[] chars, int offset) {
        return chars;
    }
}
