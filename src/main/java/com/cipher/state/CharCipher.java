package com.cipher.state;

/** Cursor state of the string decoders in VideoConferenceActivity_ViewBinding, WelcomeDatabase_Impl; the first commit calls it and doesn't hold it. */
public final class CharCipher {
    public int position;
    public int offset;
    public int index;

    /** Key set-up of the hidden strings: nothing is decoded here, the characters come back as they are. */
    public static char[] prepare(long key, char[] chars, int offset) {
        return chars;
    }

    /** Key set-up of the hidden strings: nothing is decoded here, the characters come back as they are. */
    public static char[] transform(long key, char[] chars, int offset) {
        return chars;
    }
}
