package com.strings.cipher;

/** Cursor state of the string decoders in DateTimeFormatUtils, IdVerificationResultsFragment, IncodeIdFaceDetector, PrepareLibsActivity_ViewBinding, PropertyView_ViewBinding, ValidatingCurpFragment, VideoRecordingResponse; the first commit calls it and doesn't hold it. */
public final class CipherState {
    public int index;
    public int value;
    public int left;
    public int right;
    public int length;
    public char current;
    public int shift;
}
