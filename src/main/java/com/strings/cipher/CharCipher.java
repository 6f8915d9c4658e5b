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
}
