package com.strings.cipher;

/** Cursor state of the string decoders in CameraFacing, FaceMatchActivity, GeneratingCurpFragment, IdVerificationResultsFragment_ViewBinding, VideoRecordingResponse; the first commit calls it and doesn't hold it. */
public final class CharCipher {
    public int index;
    public int offset;
    public int position;
    public int length;
    public int pos;
    public int shift;
    public char current;

    /** Key set-up of the hidden strings: nothing is decoded here, the characters come back as they are. */
    public static char[] expand(long key, char[] chars, int offset) {
        return chars;
    }

    /** Key set-up of the hidden strings: nothing is decoded here, the characters come back as they are. */
    public static char[] decipher(long key, char[] chars, int offset) {
        return chars;
    }

    /** Key set-up of the hidden strings: nothing is decoded here, the characters come back as they are. */
    public static char[] decode(long key, char[] chars, int offset) {
        return chars;
    }
}
