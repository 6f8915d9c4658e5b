package com.guard.cipher;

/** Cursor state of the string decoders in setRecognitionThreshold$onboard_recogKitFullRelease; the first commit calls it and doesn't hold it. */
public final class IntCipherState {
    public int index;
    public int left;
    public int right;

    /** Round function of the hidden strings' cipher: hands the value back. */
    public static int mix(int value) {
        return value;
    }

    /** Round-key step of the hidden strings' cipher: leaves the keys as they are. */
    public static void permuteKeys(int[] keys) {
    }
}
