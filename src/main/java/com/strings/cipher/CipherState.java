package com.strings.cipher;

/** Cursor state of the string decoders in DateTimeFormatUtils, IdVerificationResultsFragment, IncodeIdFaceDetector, PrepareLibsActivity_ViewBinding, PropertyView_ViewBinding, ValidatingCurpFragment, VideoRecordingResponse; the first commit calls it and doesn't hold it. */
public final class CipherState {
    public int index;
    public char value;
    public int left;
    public int right;
    public int length;
    public char current;
    public int shift;

    /** Round-key step of the hidden strings' cipher: leaves the keys as they are. */
    public static void toggleKeyOrder(int[] keys) {
    }

    /** Round function of the hidden strings' cipher: hands the value back. */
    public static int roundFunction(int value) {
        return value;
    }

    /** Round-key step under the name DateTimeFormatUtils calls: leaves the keys as they are. */
    public static void permuteKeys(int[] keys) {
    }

    /** Round function under the name DateTimeFormatUtils calls: hands the value back. */
    public static int mix(int value) {
        return value;
    }
}
